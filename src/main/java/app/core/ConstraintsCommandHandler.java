/*
 * Holds one command's context, processor and start ID, together with a WorkConstraintsTracker
 * built from the trackers of the dispatcher's runtime; it only stores this state for later use.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public final class ConstraintsCommandHandler {

    public final Context context;
    public final ActionCallbackA processor;
    public final int startId;
    public final WorkConstraintsTracker constraintsTracker;

    static {
        LogTagHelper.truncateLogTag("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, ActionCallbackA processor, int startId, CommandDispatcher commandRequest) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        // commandRequest.runtime must be non-null, or reading its trackers throws before the
        // tracker is created.
        Trackers tracker = commandRequest.runtime.trackers;

        this.constraintsTracker = new WorkConstraintsTracker(tracker);
    }
}
