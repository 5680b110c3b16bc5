package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a client's connection fails, with the result.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
