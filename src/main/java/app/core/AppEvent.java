package app.core;

/**
 * An event handed to an EventHandler; each kind of event is its own implementation.
 */
public interface AppEvent {
}
