/*
 * Holds one service binding on behalf of several registered client connections. bind starts the
 * bind and arms a delayed message on the owner's handler; the ServiceConnection callbacks cancel
 * that message, store the binder and component, forward the event to every client in callbacks,
 * then set state. state is 3 while binding, 1 after a connect, and 2 after a disconnect, after a
 * failed bind, or before any bind.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection {
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;
    public final ServiceBindingSupervisor owner;
    public final ServiceConnectionKey key;
    public final HashMap callbacks = new HashMap();
    public int state = 2;

    public ServiceBindingConnection(ServiceBindingSupervisor owner, ServiceConnectionKey key) {
        this.owner = owner;
        this.key = key;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is reported to clients exactly as a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.owner.lock) {
            // Drops the delayed message that bind queued for this key, since the bind has now
            // produced a result.
            this.owner.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // state changes only after every client has been told.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void bind(String str, Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later the unsafe intent launch check is relaxed for this bind; the finally
        // block restores the caller's policy even if binding throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceBindingSupervisor supervisor = this.owner;
            ServiceConnectionManager serviceConnectionManager = supervisor.connectionManager;
            Context context = supervisor.context;
            this.bound = serviceConnectionManager.bind(context, str, this.key.toIntent(context), this, 4225, executor);
            if (this.bound) {
                Message obtainMessage = this.owner.handler.obtainMessage(1, this.key);
                // If neither a connect nor a disconnect arrives within bindTimeoutMillis, this
                // message is delivered to the owner's handler.
                this.owner.handler.sendMessageDelayed(obtainMessage, this.owner.bindTimeoutMillis);
                return;
            }
            // A refused bind resets state to 2 and still unbinds; an IllegalArgumentException from
            // that unbind is ignored.
            this.state = 2;
            try {
                ServiceBindingSupervisor unbindSupervisor = this.owner;
                unbindSupervisor.connectionManager.unbind(unbindSupervisor.context, this);
            } catch (IllegalArgumentException e) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
