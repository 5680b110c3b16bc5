/*
 * Static helpers around ListenableFuture: attaching callbacks on a chosen executor, linking a
 * future to a FutureHolder, blocking reads that survive interruption, and wrapping values or
 * futures in completed, non-cancellable or transformed forms. Every listener registered here runs
 * on an executor that the caller passes in, except the second listener in bindTo, which uses the
 * default dispatcher. getDone checks completion and then delegates to getUninterruptibly.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    /**
     * Shared instance that bindTo passes to every FutureCallbackWrapper it creates.
     */
    public static final DefaultFunction EMPTY_CALLBACK = new DefaultFunction(4, null);

    public static void addListener(ListenableFuture cancelableFuture, ResultCallback2 resultCallback2, Executor executor) {
        // Wraps the future and callback in a ForegroundCallback and registers it to run on the
        // executor when the future completes.
        cancelableFuture.addListener(new ForegroundCallback(cancelableFuture, resultCallback2, 3), executor);
    }

    /**
     * A null future, holder or context each throws NullPointerException via throw null before any
     * listener is registered. The context holder serves as the Executor for the completion
     * listener.
     */
    public static void bindTo(boolean z, ListenableFuture cancelableFuture, FutureHolder futureHolder, CoroutineContextHolder coroutineContextHolder) {
        DefaultFunction defaultFunction = EMPTY_CALLBACK;
        if (cancelableFuture == null) {
            throw null;
        }
        if (futureHolder == null) {
            throw null;
        }
        if (coroutineContextHolder == null) {
            throw null;
        }
        addListener(cancelableFuture, new FutureCallbackWrapper(futureHolder, defaultFunction, 11), coroutineContextHolder);
        // When z is true, a second listener goes the other way: it is added to the holder's
        // future, runs on the default dispatcher and carries the original future. It is skipped if
        // the holder has no future.
        if (z) {
            DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(8, cancelableFuture);
            CoroutineContextHolder defaultExecutor = DefaultDispatchers.getDefault();
            CompleterFuture future = futureHolder.future;
            if (future != null) {
                future.addListener(dispatchRunnable3, defaultExecutor);
            }
        }
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        // The done state is checked before fetching, with a message that names the future.
        CommonUtils2.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean z = false;
        // Retries get after each interruption and remembers it in z; for example, two interrupts
        // and then a value return the value with the thread's interrupt flag set again.
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException unused) {
                z = true;
                continue;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            // Restore the interrupt flag swallowed while waiting.
            if (z) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static SuccessResult immediateFuture(Object obj) {
        // Null maps to the shared SuccessResult.EMPTY instead of a new wrapper.
        return obj == null ? SuccessResult.EMPTY : new SuccessResult(obj);
    }

    public static ListenableFuture nonCancellable(ListenableFuture cancelableFuture) {
        if (cancelableFuture == null) {
            throw null;
        }
        // A completed future can no longer be cancelled, so it is returned as is, without
        // wrapping.
        if (cancelableFuture.isDone()) {
            return cancelableFuture;
        }
        return ParcelWriter.create(new ContentListener(8, cancelableFuture));
    }

    public static TransformFuture transform(ListenableFuture cancelableFuture, Function function, Executor executor) {
        // The TransformFuture is both the returned result and the listener on the input, so it is
        // returned before the input completes and its listener runs on the executor afterwards.
        TransformFuture transformFuture = new TransformFuture(function, cancelableFuture);
        cancelableFuture.addListener(transformFuture, executor);
        return transformFuture;
    }
}
