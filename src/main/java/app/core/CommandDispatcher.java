package app.core;

import androidx.work.impl.constraints.trackers.Trackers;

/**
 * Dispatches the system alarm commands; runtime is the work runtime it runs them for.
 */
public final class CommandDispatcher {
    public final WorkRuntime runtime;

    public CommandDispatcher(WorkRuntime runtime) {
        this.runtime = runtime;
    }

    /** The work runtime: it holds the constraint trackers. */
    public static final class WorkRuntime {
        public final Trackers trackers;

        public WorkRuntime(Trackers trackers) {
            this.trackers = trackers;
        }
    }
}
