package app.core;

/**
 * Each thread's queue of tasks that run one after another on that thread: ExecutorRunnable's
 * serial mode adds to it and drains it, its other serial mode gives the thread a fresh queue.
 */
public final class SerialExecution {
    public static final ThreadLocal localQueue = new ThreadLocal();
}
