/*
 * Answers Binder transactions for one interface. Call codes in the checked range must carry the
 * interface descriptor, and the descriptor query is answered directly. Code 1 reads a callback
 * binder, resolves it to a local CallbackProxy or wraps it in a BinderHolder, and then notifies
 * the owning service. Subclasses must also be ServiceContext instances, because the handler casts
 * itself to reach the service.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub2 extends Binder implements UnusedAppRestrictionsBackport {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = UnusedAppRestrictionsBackport.DESCRIPTOR;
        // Only codes 1 through 16777215 have their descriptor checked; a mismatch makes
        // enforceInterface throw before any argument is read.
        if (code >= 1) {
            if (code <= 16777215) {
                data.enforceInterface(descriptor);
            }
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // A null binder leaves listener null, so no connection callback fires.
        IBinder binder = data.readStrongBinder();
        CallbackProxy listener = null;
        if (binder != null) {
            IInterface queryLocalInterface = binder.queryLocalInterface(CallbackProxy.DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof CallbackProxy) {
                listener = (CallbackProxy) queryLocalInterface;
            } else {
                BinderHolder holder = new BinderHolder();
                holder.binder = binder;
                listener = holder;
            }
        }
        ServiceContext context = (ServiceContext) this;
        if (listener != null) {
            context.service.onBinderConnected();
        }
        return true;
    }
}
