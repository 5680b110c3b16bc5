/*
 * Binds and unbinds Android services through one process-wide instance. Connections that are not
 * ServiceBindingConnection are recorded in a concurrent map while bound, so unbind knows which
 * ones this class registered. ServiceBindingConnection instances bypass the map and go straight to
 * the Context. On API 29 and above, when an executor is given, binding goes through
 * ApiHelper.bindServiceCompat, otherwise through Context.bindService.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands a half-built instance to
     * another thread.
     */
    public static volatile ServiceConnectionManager instance;
    /**
     * Maps each tracked connection to itself; an entry lives from bind until unbind, and a failed
     * bind removes it.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ServiceConnectionManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceConnectionManager();
                }
            }
        }
        ServiceConnectionManager serviceConnectionManager = instance;
        NullChecks.checkNotNull(serviceConnectionManager);
        return serviceConnectionManager;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Tracked connections are removed in finally, so the map entry goes even if unbindService
        // throws something not caught here; errors from unbinding a connection that is not bound
        // are swallowed.
        if (!(serviceConnection instanceof ServiceBindingConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Packages flagged as stopped are not bound
                if ((((Context) ContextHolder.from(context).context).getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (serviceConnection instanceof ServiceBindingConnection) {
            if (executor == null) {
                executor = null;
            }
            return (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, serviceConnection, i) : ApiHelper.bindServiceCompat(i, context, intent, serviceConnection, executor);
        }
        // putIfAbsent keeps the first registration, so a repeat bind with an equal connection
        // leaves the map unchanged.
        ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
        if (existing != null && serviceConnection != existing) {
            String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
        }
        if (executor == null) {
            executor = null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = ApiHelper.bindServiceCompat(i, context, intent, serviceConnection, executor);
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
        } catch (Throwable th) {
            // Undo the registration before rethrowing so the map never keeps a connection whose
            // bind threw.
            this.connections.remove(serviceConnection, serviceConnection);
            throw th;
        }
        if (!bound) {
            // A refused bind is also dropped from the map, so it holds only connections the system
            // accepted.
            this.connections.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bound;
    }
}
