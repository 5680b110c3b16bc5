package app.core;

import java.io.IOException;

/**
 * Encodes one value into an encoder context (a cu2): UtcDateAdapter writes a Date as its UTC
 * string.
 */
public interface bu2 {
    void Il1lIl(Object value, Object context) throws IOException;
}
