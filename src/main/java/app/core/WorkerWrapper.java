package app.core;

/**
 * Runs the worker of one work spec; interrupt records why it was stopped.
 */
public class WorkerWrapper {
    /** The reason given to interrupt, or -256 while the worker has not been stopped. */
    public volatile int stopReason = -256;

    public final void interrupt(int stopReason) {
        this.stopReason = stopReason;
    }
}
