/*
 * Runs submitted tasks by posting them to a handler built on the main looper, so they run on the
 * main thread.
 */
package app.core;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final DialogClickHandler mainHandler = new DialogClickHandler(Looper.getMainLooper(), 3);

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
