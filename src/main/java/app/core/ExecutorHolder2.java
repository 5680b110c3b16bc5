/*
 * Pairs an executor service, stored as a plain Executor, with a new ExecutorCache that each holder
 * creates for itself.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder2 {
    public final ExecutorCache cache = new ExecutorCache();
    public final Executor executor;

    public ExecutorHolder2(ExecutorService executorService) {
        this.executor = executorService;
    }
}
