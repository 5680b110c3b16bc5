package app.core;

/**
 * Receives each new value of an observed source.
 */
public interface ValueObserver {
    void onValueChanged(Object value);
}
