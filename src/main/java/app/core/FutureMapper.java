/*
 * Adapts a synchronous ValueTransformer to AsyncFunction. It runs the transformer on the calling
 * thread and wraps the result in an already-completed future.
 */
package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureMapper implements AsyncFunction {
    public final ValueTransformer delegate;

    public FutureMapper(ValueTransformer valueTransformer) {
        this.delegate = valueTransformer;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The delegate runs before the future is built, so an exception it throws reaches the
        // caller directly instead of failing the future.
        return Futures.immediateFuture(this.delegate.apply(obj));
    }
}
