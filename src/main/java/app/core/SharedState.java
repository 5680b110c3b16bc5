package app.core;

/** Shared static flag, counter and lock object. */
public abstract class SharedState {
    /**
     * Neither field is guarded by itself. LOCK is final, so it can serve as one shared monitor.
     */
    public static int counter = 0;
    public static boolean initialized = false;
    public static final Object LOCK = new Object();
}
