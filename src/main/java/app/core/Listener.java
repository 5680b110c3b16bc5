package app.core;

/**
 * The listener type NoOpListener implements; it asks for no method.
 */
public interface Listener {
}
