/*
 * Wraps an IBinder so it serves as both RemoteService and IInterface; asBinder returns the wrapped
 * binder unchanged.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinderProxy implements RemoteService, IInterface {
    public final IBinder binder;

    public RemoteBinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
