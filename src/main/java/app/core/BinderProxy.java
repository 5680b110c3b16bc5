package app.core;

import android.os.IBinder;

/**
 * Adds nothing; all three arguments go unchanged to BinderProxyBase.
 */
public final class BinderProxy extends BinderProxyBase {
    public BinderProxy(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }
}
