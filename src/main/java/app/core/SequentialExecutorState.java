package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * State of an executor that runs its tasks one after another on the given executor: the queue
 * of waiting tasks, the drain state (1 idle, 4 draining) and how many drains have started.
 */
public final class SequentialExecutorState {
    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long runCount;

    public SequentialExecutorState(Executor executor) {
        this.executor = executor;
    }
}
