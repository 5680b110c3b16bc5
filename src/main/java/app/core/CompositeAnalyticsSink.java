/*
 * Fans each tracked event out to its listeners in insertion order. The only listener ever added is
 * a JsonLogWriter, and only when the config is enabled, so otherwise track does nothing.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeAnalyticsSink implements EventListener {

    public final ArrayList trackers = new ArrayList();

    public CompositeAnalyticsSink(Context context, SinkConfig config) {
        if (config.enabled) {
            this.trackers.add(new JsonLogWriter(context, config));
        }
    }

    @Override // app.core.EventListener
    public final void track(FutureCallbackWrapper eventData) {
        // An exception from one listener stops delivery to the listeners after it.
        for (EventListener event : (ArrayList<EventListener>) this.trackers) {
            event.track(eventData);
        }
    }
}
