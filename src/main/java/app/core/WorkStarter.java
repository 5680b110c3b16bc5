/*
 * startWork wraps the processor, the given work id and the stop reason in a StopWorkRunnable, with
 * false as its third argument, and hands it to workTaskExecutor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WorkStarter {
    public final ForegroundProcessorImpl processor;
    public final TaskExecutor workTaskExecutor;

    public WorkStarter(ForegroundProcessorImpl processor, TaskExecutor taskExecutor) {
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(taskExecutor, "workTaskExecutor");
        this.processor = processor;
        this.workTaskExecutor = taskExecutor;
    }

    /**
     * workSpecId is checked non-null with Intrinsics, which throws before anything is handed to
     * the executor.
     */
    public final void startWork(ValueHolder workSpecId, int stopReason) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        StopWorkRunnable r = new StopWorkRunnable(this.processor, workSpecId, false, stopReason);
        this.workTaskExecutor.execute(r);
    }
}
