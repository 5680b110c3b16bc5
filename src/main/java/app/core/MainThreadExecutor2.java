/*
 * An Executor that posts each task to the given DialogClickHandler, so tasks run later, in posting
 * order, on that handler's looper thread.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {

    public final Handler handler;

    public MainThreadExecutor2(DialogClickHandler dialogClickHandler) {
        this.handler = dialogClickHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
