/*
 * Runnable whose action code picks a step on a shared DeferredOwner. Action 0 re-posts itself as
 * action 2 on the background executor, and action 2 flushes the owner unless it has finished.
 * Action 1 and any other code complete it.
 */
package app.core;

public final class DeferredTask2 implements Runnable {
    public final int action;
    public final DeferredOwner owner;

    public DeferredTask2(DeferredOwner deferredOwner, int i) {
        this.action = i;
        this.owner = deferredOwner;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.action;
        DeferredOwner deferredOwner = this.owner;
        switch (i) {
            case 0:
                ThreadUtils.getBackgroundExecutor().execute(new DeferredTask2(deferredOwner, 2));
                return;
            case 1:
                deferredOwner.complete();
                return;
            case 2:
                if (!deferredOwner.finished) {
                    deferredOwner.flush();
                    return;
                }
                return;
            default:
                deferredOwner.complete();
                return;
        }
    }
}
