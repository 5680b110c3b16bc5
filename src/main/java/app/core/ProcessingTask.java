package app.core;

/**
 * Adds only a mutable running flag and one shared companion instance.
 */
public final class ProcessingTask extends lIlI1l {
    public boolean running;
    public static final j40 Companion = new j40();

    public ProcessingTask(h70 handler) {
        super(handler);
    }
}
