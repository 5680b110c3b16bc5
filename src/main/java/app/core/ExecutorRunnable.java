/*
 * Wraps a task so that how it runs depends on a mode fixed at construction. The modes swallow
 * exceptions, reset the thread priority, run the task through the serial queue in
 * SerialExecution.localQueue, or install a fresh queue there and then run. The serial mode needs
 * that queue to be present already, which the default mode supplies.
 */
package app.core;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ExecutorRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public ExecutorRunnable(Runnable task) {
        // The one-argument constructor selects mode 1, the priority-reset path.
        this.mode = 1;
        this.task = task;
    }

    public ExecutorRunnable(Runnable task, int i) {
        this.mode = i;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Runnable runnable = this.task;
        // 0: swallow failures, 1: reset thread priority, 2: run serially on this thread, other: start a fresh queue
        switch (i) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception unused) {
                    Log.isLoggable(ReflectionUtils.truncateTag("Executor"), 6);
                    return;
                }
            case 1:
                // Priority 0 is Android's default thread priority, so the task does not keep
                // whatever priority the pool thread last had.
                android.os.Process.setThreadPriority(0);
                runnable.run();
                return;
            case 2:
                Deque deque = (Deque) SerialExecution.localQueue.get();
                NullChecks.ensureNotNull(deque);
                deque.add(runnable);
                // A size above one means a loop further up this thread's stack is already draining
                // the queue and will run this task later. Returning avoids nested, reentrant runs.
                if (deque.size() > 1) {
                    return;
                }
                do {
                    runnable.run();
                    // A task is removed only after it finishes, so it stays at the head while it
                    // runs. Any task submitted during that run sees a size above one and is only
                    // queued.
                    deque.removeFirst();
                    runnable = (Runnable) deque.peekFirst();
                } while (runnable != null);
                return;
            default:
                SerialExecution.localQueue.set(new ArrayDeque());
                runnable.run();
                return;
        }
    }
}
