package app.core;

/**
 * Holds the sink that CallbackRunnable (kind 2) hands a numbered event and its payload to.
 */
public final class EventDispatcher {
    public final EventSink sink;

    public EventDispatcher(EventSink sink) {
        this.sink = sink;
    }
}
