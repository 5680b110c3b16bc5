package app.core;

/**
 * What DispatchRunnable4 runs: the pending dispatch or the dismiss of a target.
 */
public abstract class DispatchTarget {
    public abstract void dispatchPending();

    public abstract void dispatchDismiss();

    public static void dispatchPending(DispatchTarget target) {
        target.dispatchPending();
    }

    public static void dispatchDismiss(DispatchTarget target) {
        target.dispatchDismiss();
    }
}
