package app.core;

/**
 * Work run for a worker that can be cancelled; kind picks which.
 */
public class CancelableWorkRunnable {
    public final int kind;

    public CancelableWorkRunnable(int kind) {
        this.kind = kind;
    }
}
