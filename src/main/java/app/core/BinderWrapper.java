package app.core;

import android.os.IBinder;

/**
 * Adds nothing to BaseBinderProxy; all three arguments pass straight through.
 */
public final class BinderWrapper extends BaseBinderProxy {
    public BinderWrapper(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
