package app.core;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Completes one future: whoever finishes the work calls complete with its result.
 */
public class FutureHolder {
    public final ResolvableFuture future = ResolvableFuture.create();

    /** False when the future was already done. */
    public boolean complete(Object value) {
        return this.future.set(value);
    }
}
