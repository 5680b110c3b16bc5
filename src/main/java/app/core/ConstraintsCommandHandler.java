package app.core;

import android.content.Context;

public final class ConstraintsCommandHandler {

    public final Context context;
    public final ActionCallbackA processor;
    public final int startId;
    public final EventListener2 constraintsTracker;

    static {
        LogTagHelper.truncateLogTag("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, ActionCallbackA processor, int startId, CommandDispatcher commandRequest) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        TrackerHolder tracker = commandRequest.runtime.trackers;

        this.constraintsTracker = new EventListener2(tracker);
    }
}
