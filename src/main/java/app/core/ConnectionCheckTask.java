/*
 * Checks a bound service binder against the client's expected descriptor and, if it matches,
 * builds the service interface and notifies the connected listener. isConnected reads the binder's
 * interface descriptor, compares it with client.getServiceDescriptor(), then passes
 * client.createServiceInterface's result to BaseGmsClient.lIl1I1. The client object is the shared
 * state here: isConnected clears its lIl1I1 field and reads lIlIl1, while deliverResult reads
 * Il1I1l.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Checks that the bound service matches the client's descriptor before reporting the connection.
 */
public final class ConnectionCheckTask extends PendingConnectionRequest {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public final IBinder binder;

    public ConnectionCheckTask(com.google.android.gms.common.internal.BaseGmsClient client, int state, IBinder binder, Bundle extras) {
        super(client, state, extras);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void deliverResult(ResultHolder result) {
        // The result reaches the failure listener only when Il1I1l is set; with a null holder it
        // is dropped.
        ListenerHolder listenerHolder = this.client.Il1I1l;
        if (listenerHolder != null) {
            ((ConnectionFailedListener) listenerHolder.listener).onConnectionFailed(result);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean isConnected() {
        IBinder binder = this.binder;
        String interfaceDescriptor;
        try {
            Checks.requireNonNull(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return false;
        }
        // Requires an exact match; a null descriptor also fails, since String.equals returns false
        // for null.
        if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
            this.client.getServiceDescriptor();
            return false;
        }
        final IInterface serviceInterface = this.client.createServiceInterface(binder);
        // A null interface skips both calls; the call with 3 runs only if the one with 2 returns
        // false.
        if (serviceInterface != null && (com.google.android.gms.common.internal.BaseGmsClient.lIl1I1(this.client, 2, 4, serviceInterface)
                || com.google.android.gms.common.internal.BaseGmsClient.lIl1I1(this.client, 3, 4, serviceInterface))) {
            // The field is cleared before onConnected runs, and only on this success path.
            this.client.lIl1I1 = null;
            final ListenerHolder listenerHolder = this.client.lIlIl1;
            if (listenerHolder != null) {
                ((ConnectedListener) listenerHolder.listener).onConnected();
            }
            return true;
        }
        return false;
    }
}
