package app.core;

import android.os.IBinder;

/**
 * Only forwards its arguments to BaseBinderProxy, as BinderProxy does.
 */
public final class CallbackBinderProxy extends BaseBinderProxy {
    public CallbackBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
