/*
 * Wraps an IBinder, passing binder, descriptor and value unchanged to BaseBinderProxy.
 */
package app.core;

import android.os.IBinder;

public final class BinderConnection extends BaseBinderProxy {
    public BinderConnection(IBinder binder, String descriptor, int value) {
        super(binder, descriptor, value);
    }
}
