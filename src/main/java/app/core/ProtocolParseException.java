package app.core;

import java.io.IOException;

/**
 * Thrown when protocol buffer input cannot be parsed; the message says what was wrong.
 */
public class ProtocolParseException extends IOException {
    public ProtocolParseException(String message) {
        super(message);
    }
}
