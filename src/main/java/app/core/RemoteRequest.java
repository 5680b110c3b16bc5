package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * The connection of one API client that ApiResultCallback.onRequest runs its call on. While a
 * failure waits for its resolution (pendingResolution), a suspension fails it instead; the last
 * failure and suspension cause are kept.
 */
public class RemoteRequest {
    public boolean pendingResolution;
    public ConnectionResult failure;
    public int suspendedCause;

    public void failConnection(ConnectionResult result) {
        this.failure = result;
    }

    public void onConnectionSuspended(int cause) {
        this.suspendedCause = cause;
    }
}
