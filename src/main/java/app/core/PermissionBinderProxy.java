package app.core;

import android.os.IBinder;

/**
 * Only forwards its arguments to BinderProxy.
 */
public final class PermissionBinderProxy extends BinderProxy {
    public PermissionBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
