/*
 * Runnable that calls one of two static DispatchTarget actions on the stored target, chosen by
 * action. Actions 1 and 2 call dispatchDismiss; 0, 3 and every other value call dispatchPending.
 */
package app.core;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Any int is accepted; values outside 0 to 3 fall through to dispatchPending.
     */
    public final int action;
    public final DispatchTarget target;

    public DispatchRunnable4(DispatchTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                DispatchTarget.dispatchPending(this.target);
                break;
            case 1:
                DispatchTarget.dispatchDismiss(this.target);
                break;
            case 2:
                DispatchTarget.dispatchDismiss(this.target);
                break;
            case 3:
                DispatchTarget.dispatchPending(this.target);
                break;
            default:
                DispatchTarget.dispatchPending(this.target);
                break;
        }
    }
}
