package app.core;

import java.io.IOException;

/**
 * Writes the fields of value into context (an EncodingContext for object encoders).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
