/*
 * Coroutine dispatcher base that owns one TaskScheduler and sends every task to it. Both dispatch
 * methods ignore the context and call dispatchDefault; they differ only in the boolean, which is
 * true for yield, and in the trailing int.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadPoolDispatcher extends KeyedCloseable {
    public final TaskScheduler dispatcher;

    public ThreadPoolDispatcher(int i, int i2, long j, String str) {
        this.dispatcher = new TaskScheduler(i, i2, j, str);
    }

    @Override // app.core.KeyedCloseable
    public final void dispatch(CoroutineContext baseKey, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.dispatcher, runnable, false, 6);
    }

    @Override // app.core.KeyedCloseable
    public final void dispatchYield(CoroutineContext baseKey, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.dispatcher, runnable, true, 2);
    }
}
