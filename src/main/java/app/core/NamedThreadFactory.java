/*
 * Creates threads named with a prefix chosen at construction plus a counter shared by all threads
 * from the same factory, so the numbers run 1, 2, 3 and on.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber;
    public final boolean useWorkManagerPrefix;

    public NamedThreadFactory(boolean z) {
        this.useWorkManagerPrefix = z;
        this.threadNumber = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // incrementAndGet is atomic, so concurrent calls never share a number; with true the first
        // thread is WM.task-1.
        return new Thread(runnable, (this.useWorkManagerPrefix ? "WM.task-" : "androidx.work-") + this.threadNumber.incrementAndGet());
    }
}
