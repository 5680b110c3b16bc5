/*
 * Two-argument callback whose accept may fail with IOException.
 */
package app.core;

import java.io.IOException;

public interface ThrowingBiConsumer {
    void accept(Object obj, Object obj2) throws IOException;
}
