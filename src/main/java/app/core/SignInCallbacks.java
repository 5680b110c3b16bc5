/*
 * Binder stub for the sign-in callback interface that also listens to a client's connection
 * events. On connect it asks signInClient to sign in, passing itself as the callback. Connection
 * failures are forwarded to failureHandler. On suspension it finds the request registered in the
 * handler's manager under the handler's API key, and either fails it or passes the suspension on.
 * signInClient and failureHandler must be assigned before these callbacks fire, or a
 * NullPointerException follows.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbacks extends BaseProtoMessage implements ConnectionListener, ConnectionFailureListener {
    public static final ClientBuilder DEFAULT_CLIENT_BUILDER = SignInDefaults.CLIENT_BUILDER;
    public final Set scopes;
    public final Context context;
    public final AccountConfig accountConfig;
    public final ClientBuilder clientBuilder;
    public final Handler handler;
    public SignInClientProxy signInClient;
    public ConnectionFailureHandler failureHandler;

    public SignInCallbacks(Context context, DialogClickHandler dialogClickHandler, AccountConfig accountConfig) {
        super(2, "com.google.android.gms.signin.internal.ISignInCallbacks");
        // The dialog click handler is stored as this object's Handler.
        this.handler = dialogClickHandler;
        this.context = context;
        this.accountConfig = accountConfig;
        this.scopes = accountConfig.scopes;
        // Every instance uses the shared default client builder.
        this.clientBuilder = DEFAULT_CLIENT_BUILDER;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionStatus) {
        this.failureHandler.handleFailure(connectionStatus);
    }

    @Override
    public final void onConnected() {
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ConnectionFailureHandler failureHandler = this.failureHandler;
        ApiClientManager manager = (ApiClientManager) failureHandler.manager;
        // If no request is registered for the key, the suspension is ignored.
        RemoteRequest remoteRequest = (RemoteRequest) manager.clientsByKey.get((KeyObject) failureHandler.apiKey);
        if (remoteRequest != null) {
            // While a resolution is pending, the request fails with ConnectionResult code 17,
            // SIGN_IN_FAILED, instead of being suspended.
            if (remoteRequest.pendingResolution) {
                remoteRequest.failConnection(new ConnectionResult(17));
            } else {
                remoteRequest.onConnectionSuspended(i);
            }
        }
    }
}
