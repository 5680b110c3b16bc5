package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main thread, posted through the owning TaskExecutor's main handler.
 */
public final class MainThreadHandler implements Executor {
    public final TaskExecutor owner;

    public MainThreadHandler(TaskExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
        this.owner.mainHandler.post(runnable);
    }
}
