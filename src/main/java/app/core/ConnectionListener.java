package app.core;

/**
 * Told when a client connects and when its connection is suspended, with the cause.
 */
public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
