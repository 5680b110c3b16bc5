/*
 * Linked node that pairs a Runnable with the Executor meant to run it. The mutable next field
 * chains nodes together.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    /**
     * Shared sentinel with a null runnable and a null executor. Its next field is mutable, so a
     * write to it is seen by every user of EMPTY.
     */
    public static final ExecutionNode EMPTY = new ExecutionNode(null, null);
    public final Executor executor;
    public ExecutionNode next;
    public final Runnable runnable;

    public ExecutionNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
