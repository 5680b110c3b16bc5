package app.core;

/**
 * Enqueues a WorkTask; the dispatcher is kept for the operation's state.
 */
public final class ActionRunner implements Runnable {
    public final WorkTask task;
    public final ActionDispatcher callback;

    public ActionRunner(WorkTask task, ActionDispatcher callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        task.enqueue();
    }
}
