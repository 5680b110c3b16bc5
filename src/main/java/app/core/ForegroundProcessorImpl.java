package app.core;

import java.util.HashMap;

/**
 * Keeps the workers being run, by work spec id, under one lock: workers holds each worker's
 * wrapper, workTokens the ones running in the foreground and queues the set of start tokens
 * queued for each id.
 */
public class ForegroundProcessorImpl {
    public final Object lock = new Object();
    public final HashMap workers = new HashMap();
    public final HashMap workTokens = new HashMap();
    public final HashMap queues = new HashMap();

    /**
     * Drops the work spec's worker, foreground or not, and its queued tokens; callers hold lock.
     * Returns its wrapper, or null when none runs.
     */
    public final WorkerWrapper removeWorker(String workSpecId) {
        WorkerWrapper wrapper = (WorkerWrapper) this.workTokens.remove(workSpecId);
        WorkerWrapper queued = (WorkerWrapper) this.workers.remove(workSpecId);
        this.queues.remove(workSpecId);
        return wrapper != null ? wrapper : queued;
    }

    /** Interrupts the worker with the stop reason; a null wrapper means nothing ran. */
    public static boolean stopWorker(WorkerWrapper wrapper, int stopReason) {
        if (wrapper == null) {
            return false;
        }
        wrapper.interrupt(stopReason);
        return true;
    }
}
