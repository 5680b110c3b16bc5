package app.core;

import android.os.IBinder;

/**
 * Adds nothing; all three arguments go unchanged to BaseBinderProxy.
 */
public final class BinderProxy extends BaseBinderProxy {
    public BinderProxy(IBinder iBinder, String descriptor, int kind) {
        super(iBinder, descriptor, kind);
    }
}
