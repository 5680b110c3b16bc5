/*
 * Holds an IBinder for CallbackProxy and returns it from asBinder; it is null until assigned.
 */
package app.core;

import android.os.IBinder;

public final class BinderHolder implements CallbackProxy {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
