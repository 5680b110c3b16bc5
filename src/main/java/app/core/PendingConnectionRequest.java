/*
 * Carries one connection outcome for a BaseGmsClient as a status code plus optional extras, and
 * turns it into a ConnectionResult for the subclass's deliverResult. unregister clears the pending
 * value under this object's lock. It then removes the request from the client's shared collection
 * while holding that collection's lock.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingConnectionRequest {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public final com.google.android.gms.common.internal.BaseGmsClient clientHolder;
    public Object pendingValue;
    public boolean resolved;
    public final int statusCode;
    public final Bundle extras;

    public PendingConnectionRequest(com.google.android.gms.common.internal.BaseGmsClient gmsClient, int n, Bundle bundle) {
        this.client = gmsClient;
        this.clientHolder = gmsClient;
        this.pendingValue = Boolean.TRUE;
        this.resolved = false;
        this.statusCode = n;
        this.extras = bundle;
    }

    public abstract void deliverResult(ConnectionResult result);

    public abstract boolean isConnected();

    public final void unregister() {
        Object object = this;
        synchronized (object) {
            this.pendingValue = null;
        }
        object = this.clientHolder.IlI1Il;
        synchronized (object) {
            this.clientHolder.IlI1Il.remove(this);
            return;
        }
    }

    public final void dispatchResult() {
        Object object = null;
        int n = this.statusCode;
        // Status 0 delivers a result only when the subclass reports that it is not connected, and
        // then with code 8. Any other code is passed through with the pendingIntent from the
        // extras, or with null when there are no extras.
        if (n == 0) {
            if (!this.isConnected()) {
                this.client.Il1lII(1, null);
                this.deliverResult(new ConnectionResult(8, null));
            }
            return;
        }
        this.client.Il1lII(1, null);
        Bundle bundle = this.extras;
        if (bundle != null) {
            object = (PendingIntent)bundle.getParcelable("pendingIntent");
        }
        this.deliverResult(new ConnectionResult(n, (PendingIntent)object));
    }
}
