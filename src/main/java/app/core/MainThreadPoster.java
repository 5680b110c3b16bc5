/*
 * Runs SignInTaskBase.runTask when executed, and posts results to the main thread through one
 * Handler shared by all instances. The Handler is created on first use.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {
    public static Handler mainHandler;

    public final ResultFuture timer;

    public final AtomicBoolean running = new AtomicBoolean();

    public final AtomicBoolean cancelled = new AtomicBoolean();

    public volatile int state = 1;

    public final SignInTaskBase task;

    public MainThreadPoster(SignInTaskBase signInTaskBase) {
        this.task = signInTaskBase;
        IndexedCallable callable = new IndexedCallable(0, this);
        // The future is given this poster and an IndexedCallable with index 0.
        this.timer = new ResultFuture(this, callable);
    }

    public final void postResult(Object res) {
        Handler handler;
        // Locking the class stops two threads from each creating a Handler. The handler is read
        // inside the lock so it is never seen half-set.
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new ForegroundCallback(this, 8, res));
    }

    @Override
    public final void run() {
        this.task.runTask();
    }
}
