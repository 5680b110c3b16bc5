/*
 * Passes connection outcomes on to the wrapped client's lIlI1l handler through Il1lIl.
 */
package app.core;

public final class ClientStatusDispatch extends PendingConnectionRequest {
    public final com.google.android.gms.common.internal.BaseGmsClient client2;

    public ClientStatusDispatch(com.google.android.gms.common.internal.BaseGmsClient client, int i) {
        super(client, i, null);
        this.client2 = client;
    }

    @Override
    public final void deliverResult(ConnectOutcome connectOutcome) {
        com.google.android.gms.common.internal.BaseGmsClient client = this.client2;
        client.lIlI1l.Il1lIl(connectOutcome);
        System.currentTimeMillis();
    }

    @Override
    public final boolean isConnected() {
        // Always reports SUCCESS to the handler and returns true, without checking any connection
        // state.
        this.client2.lIlI1l.Il1lIl(ConnectOutcome.SUCCESS);
        return true;
    }
}
