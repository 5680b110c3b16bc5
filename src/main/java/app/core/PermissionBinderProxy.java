package app.core;

import android.os.IBinder;

/**
 * Only forwards its arguments to BaseBinderProxy.
 */
public final class PermissionBinderProxy extends BaseBinderProxy {
    public PermissionBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
