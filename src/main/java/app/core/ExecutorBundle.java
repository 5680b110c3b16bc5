/*
 * Groups an executor with three other collaborators, all fixed at construction, so they can be
 * passed around as one value.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;
    public final pl0 closeable;
    public final m23 marker;

    public final zj2 resolver;

    public ExecutorBundle(Executor executor, pl0 closeable, m23 marker, zj2 resolver) {
        this.executor = executor;
        this.closeable = closeable;
        this.marker = marker;
        this.resolver = resolver;
    }
}
