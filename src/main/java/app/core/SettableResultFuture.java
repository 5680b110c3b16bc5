/*
 * A future that completes once, from outside. The first setException or cancel records its outcome
 * in value under this object's lock, and any later call returns false. The outcome is then passed
 * on to a ResolvableFuture, which handles waiting and listeners.
 */
package app.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside. value is what it was completed with: the failure, or an
 * OperationResult once cancelled; waiting and listeners are those of an androidx ResolvableFuture. get
 * throws the ExecutionException of a failure without declaring it.
 */
public class SettableResultFuture extends FutureState implements ListenableFuture {
    public final ResolvableFuture completion = ResolvableFuture.create();

    public final boolean setException(Throwable throwable) {
        synchronized (this) {
            // The first call wins. For example, cancel after setException returns false, and value
            // keeps the failure.
            if (this.value != null) {
                return false;
            }
            this.value = throwable;
        }
        // This runs outside the lock. Because value is set first, isCancelled can report true
        // slightly before isDone does.
        return this.completion.setException(throwable);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = new OperationResult(null, mayInterruptIfRunning);
        }
        return this.completion.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        // This is true only when cancel won the race, because a recorded failure is a Throwable,
        // not an OperationResult.
        return this.value instanceof OperationResult;
    }

    @Override
    public final boolean isDone() {
        return this.completion.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.completion.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException {
        try {
            return this.completion.get();
        } catch (ExecutionException e) {
            // T is inferred as RuntimeException, so the compiler requires no declaration. The
            // ExecutionException itself is thrown, not its cause.
            throw SettableResultFuture.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        try {
            return this.completion.get(timeout, unit);
        } catch (ExecutionException e) {
            throw SettableResultFuture.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through unchanged.
        throw (T) thrown;
    }
}
