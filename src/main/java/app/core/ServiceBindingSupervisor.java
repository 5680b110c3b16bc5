package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * What the ServiceBindingConnections of one context share: the lock their callbacks hold, the
 * handler that carries a pending bind's timeout (message 1 with the connection's key, removed
 * once the service connects or disconnects), the ServiceConnectionManager that binds and unbinds,
 * and how long a bind may take.
 */
public final class ServiceBindingSupervisor {
    public final Object lock = new Object();
    public final Context context;
    public final Handler handler;
    public final ServiceConnectionManager connectionManager;
    public final long bindTimeoutMillis;

    public ServiceBindingSupervisor(Context context, Looper looper, long bindTimeoutMillis) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.connectionManager = ServiceConnectionManager.getInstance();
        this.bindTimeoutMillis = bindTimeoutMillis;
    }
}
