package app.core;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a resource at the end of a Kotlin use block: a close failure is added as suppressed to
 * the block's exception, or thrown when the block completed normally.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
