package app.core;

import java.io.IOException;

/**
 * Thrown when bytes read as UTF-8 are not valid UTF-8.
 */
public class InvalidUtf8Exception extends IOException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }

    public static InvalidUtf8Exception create() {
        return new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
    }
}
