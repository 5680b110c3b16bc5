package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already done when made: it cannot be cancelled, listeners run at once on their
 * executor, and get never waits. Subclasses say what get returns or throws.
 */
public abstract class BaseFuture implements ListenableFuture {
    @Override
    public final void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public abstract Object get() throws ExecutionException;

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }
}
