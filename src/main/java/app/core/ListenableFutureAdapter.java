/*
 * Presents a CompletableTask as a Guava ListenableFuture: the constructor creates a ResultFuture
 * and registers a LibraryCallbackHandler bound to this adapter on the task's completion, and the
 * future methods then delegate to that ResultFuture.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter implements ListenableFuture {

    public final ResultFuture future;

    public ListenableFutureAdapter(CompletableTask task) {
        ResultFuture resultFuture = new ResultFuture();
        this.future = resultFuture;
        // The future field is assigned before registration, so a handler that fires at once
        // already finds it set.
        task.onCompletion(false, true, new LibraryCallbackHandler(1, this));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the stored value rather than by asking the future.
        return this.future.value instanceof OperationResult;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
