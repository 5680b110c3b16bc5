/*
 * Groups the executors used for background work: a Handler on the main looper, a main-thread
 * executor built around this object, and a serial executor over the supplied ExecutorService. The
 * coroutine dispatcher wraps that same serial executor, so coroutine work and execute() share one
 * queue.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class TaskExecutor {
    public final ExecutorCoroutineDispatcherImpl coroutineDispatcher;
    public final Handler mainHandler;
    public final MainThreadHandler mainThreadExecutor;
    public final SerialExecutorImpl serialExecutor;

    public TaskExecutor(ExecutorService executorService) {
        Handler handler1 = new Handler(Looper.getMainLooper());
        this.mainHandler = handler1;
        this.mainThreadExecutor = new MainThreadHandler(this);
        SerialExecutorImpl serialExecutor1 = new SerialExecutorImpl(executorService);
        this.serialExecutor = serialExecutor1;
        this.coroutineDispatcher = new ExecutorCoroutineDispatcherImpl(serialExecutor1);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
