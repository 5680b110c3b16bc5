package app.core;

import android.os.IBinder;

/**
 * Adds nothing to BaseInterfaceProxy; all three arguments pass straight through.
 */
public final class BinderWrapper extends BaseInterfaceProxy {
    public BinderWrapper(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
