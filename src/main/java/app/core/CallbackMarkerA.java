package app.core;

/**
 * The type under which ServiceProvider looks up and registers the component that publishes events.
 */
public interface CallbackMarkerA {
}
