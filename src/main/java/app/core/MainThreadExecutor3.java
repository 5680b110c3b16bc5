/*
 * Executor that posts each runnable to a main-looper Handler, so tasks run later on the UI thread
 * in post order.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor3 implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
