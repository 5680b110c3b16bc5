/*
 * Implements several Runnable jobs selected by kind. Kind 0 runs a Callable into a result holder,
 * 1 releases a DAO helper and clears shared caches, 2 runs a Runnable while one thread owns a
 * guard, 3 and 4 forward to a message callback, and kind 5 drains a task queue in batches, handing
 * itself back to the dispatcher when it is busy.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    public final int kind;
    /**
     * Not final, because the queue loop replaces it with each task it polls.
     */
    public Object payload;
    public final Object context;

    public TaskRunner(Object payload, int kind, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object context = this.context;
        int i = this.kind;
        // Counts tasks taken from the queue in this run, used to cap the batch at 16.
        int drained = 0;
        switch (i) {
            default:
                // Runs queued tasks one after another; after 16 in a row it hands itself
                // back to the dispatcher once the dispatcher asks for a dispatch.
                TaskQueue taskQueue;
                TaskDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A failing task is handed to the exception handler and the loop goes on,
                        // so one error does not stop the queue.
                        ExceptionHandlers.handleException(RootContext.DEFAULT, th);
                    }
                    taskQueue = (TaskQueue) context;
                    AtomicIntegerFieldUpdater countUpdater = TaskQueue.COUNT_UPDATER;
                    Runnable nextTask = taskQueue.poll();
                    if (nextTask == null) {
                        // An empty queue ends the run without re-dispatching.
                        return;
                    }
                    this.payload = nextTask;
                    // The count is never reset, so after the sixteenth poll every further task
                    // checks whether the dispatcher is busy.
                    if (++drained < 16) {
                        continue;
                    }
                    dispatcher = taskQueue.dispatcher;
                    if (dispatcher.isBusy()) {
                        break;
                    }
                }
                // The next task is already stored in payload, so it runs first when the dispatcher
                // runs this object again.
                dispatcher.dispatch(taskQueue, this);
                return;
            case 0:
                Callable callable = (Callable) this.payload;
                TaskResultHolder resultHolder = (TaskResultHolder) context;
                Object objCall;
                try {
                    objCall = callable.call();
                } catch (TaskExecutionException e) {
                    resultHolder.setException(e);
                    return;
                } catch (Exception e2) {
                    resultHolder.setException(new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e2));
                    return;
                }
                resultHolder.setResult(objCall);
                return;
            case 1:
                DaoHelper daoHelper = (DaoHelper) this.payload;
                TaskResultHolder releaseResult = (TaskResultHolder) context;
                int iDecrementAndGet = ((AtomicInteger) daoHelper.activeCount).decrementAndGet();
                // The check fails if releases ever exceed acquisitions.
                Checks.check(iDecrementAndGet >= 0);
                // Only the last release closes the idle helper and clears the closed flag, but the
                // caches and registry below are cleared on every release.
                if (iDecrementAndGet == 0) {
                    daoHelper.closeIfIdle();
                    ((AtomicBoolean) daoHelper.closed).set(false);
                }
                PendingCaches.entries.clear();
                Registry.instances.clear();
                releaseResult.setResult(null);
                return;
            case 2:
                // Only one thread may run through the guard at a time.
                OnceGuard guard = (OnceGuard) this.payload;
                AtomicReference atomicReference = (AtomicReference) guard.owner;
                Thread threadCurrentThread = Thread.currentThread();
                // Records the current thread as owner and fails if another thread already held it.
                Checks.check(((Thread) atomicReference.getAndSet(threadCurrentThread)) == null);
                Runnable runnable = (Runnable) context;
                try {
                    runnable.run();
                } catch (Throwable th2) {
                    // On failure the owner is cleared and the guard released before rethrowing; an
                    // error during that cleanup is attached as suppressed.
                    try {
                        atomicReference.set(null);
                        guard.release();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                    throw th2;
                }
                atomicReference.set(null);
                guard.release();
                return;
            case 3:
                ((MessageCallback) context).resumeOn((TaskDispatcher) this.payload);
                return;
            case 4:
                ((MessageCallback) this.payload).deliver((Event) context);
                return;
        }
    }

    /**
     * Builds the queue-draining runner; kind 5 has no case of its own and falls to the default
     * branch.
     */
    public TaskRunner(TaskQueue taskQueue, Runnable runnable) {
        this.kind = 5;
        this.context = taskQueue;
        this.payload = runnable;
    }
}
