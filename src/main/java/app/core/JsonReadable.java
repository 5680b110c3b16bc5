/*
 * Single-method contract for building an object from a JsonInput, which may fail with IOException.
 */
package app.core;

import java.io.IOException;

public interface JsonReadable {
    Object read(JsonInput input) throws IOException;
}
