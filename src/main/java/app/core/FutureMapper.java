package app.core;

import app.core.sh;

/**
 * Wraps a synchronous transform in an already completed future. If apply2 throws, the exception is
 * thrown directly and is not stored in the future.
 */
public final class FutureMapper implements sh {
    public final ValueTransformer delegate;

    public FutureMapper(ValueTransformer valueTransformer) {
        this.delegate = valueTransformer;
    }

    @Override
    public final CancelableFuture IlI1lI(Object obj) {
        return FutureUtils.immediateFuture(this.delegate.apply2(obj));
    }
}
