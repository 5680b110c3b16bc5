/*
 * Runnable that stops the worker for a token's workSpecId, passing its startId to
 * ForegroundProcessorImpl.stopWorker. With force set, the worker is removed under the processor's
 * lock and stopped unconditionally. Without force, removal happens only if the workTokens and
 * queues checks under the same lock allow it. Stopping always runs outside the lock. Both paths
 * then reach the logging step.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final boolean force;
    public final ForegroundProcessorImpl processor;
    public final int startId;
    public final ValueHolder token;

    public StopWorkRunnable(ForegroundProcessorImpl foregroundProcessorImpl, ValueHolder valueHolder, boolean z, int i) {
        // The processor and token must be non-null; the force flag and startId are stored
        // unchanged.
        Intrinsics.checkNotNullParameter(foregroundProcessorImpl, "processor");
        Intrinsics.checkNotNullParameter(valueHolder, "token");
        this.processor = foregroundProcessorImpl;
        this.token = valueHolder;
        this.force = z;
        this.startId = i;
    }

    @Override
    public final void run() {
        WorkerWrapper workerWrapperRemoveWorker;
        WorkerWrapper workerWrapperRemoveWorker2;
        if (this.force) {
            ForegroundProcessorImpl foregroundProcessorImpl = this.processor;
            ValueHolder valueHolder = this.token;
            int i = this.startId;
            foregroundProcessorImpl.getClass();
            String str = valueHolder.value.workSpecId;
            // Removing the worker under the processor's lock keeps the lookup and removal atomic
            // with respect to other users of the same maps.
            synchronized (foregroundProcessorImpl.lock) {
                workerWrapperRemoveWorker2 = foregroundProcessorImpl.removeWorker(str);
            }
            // stopWorker is called with whatever removeWorker returned, even when no worker was
            // registered for the ID.
            ForegroundProcessorImpl.stopWorker(workerWrapperRemoveWorker2, i);
        } else {
            ForegroundProcessorImpl foregroundProcessorImpl2 = this.processor;
            ValueHolder valueHolder2 = this.token;
            int i2 = this.startId;
            foregroundProcessorImpl2.getClass();
            String str2 = valueHolder2.value.workSpecId;
            // Only stop the worker when no work token is active and this token is still queued.
            stopWorker: {
                synchronized (foregroundProcessorImpl2.lock) {
                    // An entry in workTokens for this ID ends the block without removing or
                    // stopping anything.
                    if (foregroundProcessorImpl2.workTokens.get(str2) != null) {
                        LogTagHelper.getInstance().getClass();
                        break stopWorker;
                    }
                    Set set = (Set) foregroundProcessorImpl2.queues.get(str2);
                    // A missing queue set, or one that no longer holds this token, also skips the
                    // stop.
                    if (set == null || !set.contains(valueHolder2)) {
                        break stopWorker;
                    }
                    workerWrapperRemoveWorker = foregroundProcessorImpl2.removeWorker(str2);
                }
                ForegroundProcessorImpl.stopWorker(workerWrapperRemoveWorker, i2);
            }
        }
        // Reached on every path, whether or not a worker was stopped.
        LogTagHelper logTagHelper = LogTagHelper.getInstance();
        LogTagHelper.truncateLogTag("StopWorkRunnable");
        String workSpecId = this.token.value.workSpecId;
        logTagHelper.getClass();
    }
}
