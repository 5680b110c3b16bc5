package app.core;

import android.os.IBinder;

/**
 * Only forwards its arguments to BinderProxy.
 */
public final class CallbackBinderProxy extends BinderProxy {
    public CallbackBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
