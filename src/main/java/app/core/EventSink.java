package app.core;

/**
 * Receives a numbered event with its payload (CallbackRunnable delivers them).
 */
public interface EventSink {
    void onEvent(int event, Object data);
}
