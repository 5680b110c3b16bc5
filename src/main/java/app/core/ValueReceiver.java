package app.core;

/**
 * Receives one value.
 */
public interface ValueReceiver {
    void onResult(Object obj);
}
