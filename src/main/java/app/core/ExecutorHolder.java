package app.core;

/**
 * A result that completes once, with a value or with an error; later completions are refused.
 * Threads waiting on it are recorded as ThreadBoundSingleton nodes, whose owner thread is set
 * through atomicHelper.
 */
public class ExecutorHolder {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public volatile boolean done;
    public volatile Object value;
    public volatile Throwable error;

    /** Completes with the value; false if already complete. */
    public synchronized boolean tryComplete(Object value) {
        if (this.done) {
            return false;
        }
        this.value = value;
        this.done = true;
        return true;
    }

    /** Completes with the error; false if already complete. */
    public synchronized boolean tryCompleteExceptionally(Throwable error) {
        if (this.done) {
            return false;
        }
        this.error = error;
        this.done = true;
        return true;
    }

    /** Writes the fields of waiter nodes. */
    public static final class AtomicHelper {
        public void putThread(ThreadBoundSingleton waiter, Thread thread) {
            waiter.ownerThread = thread;
        }
    }
}
