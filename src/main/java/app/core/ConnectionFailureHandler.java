package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handles a failed connection of the client its manager keeps under apiKey.
 */
public abstract class ConnectionFailureHandler {
    public final Object manager;
    public final Object apiKey;

    protected ConnectionFailureHandler(Object manager, Object apiKey) {
        this.manager = manager;
        this.apiKey = apiKey;
    }

    public abstract void handleFailure(ConnectionResult result);
}
