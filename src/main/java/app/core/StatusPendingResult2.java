/*
 * Abstract pending result for a Google API client. Subclasses supply the request to run against a
 * connected client.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class StatusPendingResult2 extends BasePendingResult {
    /**
     * May throw RemoteException when the request crosses the binder.
     */
    public abstract void applyRequest(com.google.android.gms.common.internal.BaseGmsClient client) throws RemoteException;

    public StatusPendingResult2(GoogleApiClient apiClient) {
        super(apiClient);
    }
}
