/*
 * Client-side Binder proxy for a multi-instance invalidation service. Each call packs its
 * arguments after the interface token into a pooled Parcel, then sends them through remote with
 * its own transaction code. The two callback calls wait for a reply, while the invalidation notice
 * is one-way.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements MultiInstanceInvalidationService2 {
    /**
     * Binder of the remote service; it must be set before any call, since every method transacts
     * through it.
     */
    public IBinder remote;

    @Override // app.core.MultiInstanceInvalidationService2
    public final void onInvalidation(int i, String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Each call writes the interface token first so that the receiving side can check
            // which interface is meant.
            parcelObtain.writeInterfaceToken(DESCRIPTOR);
            parcelObtain.writeInt(i);
            parcelObtain.writeStringArray(strArr);
            // Code 3 with flag 1 (IBinder.FLAG_ONEWAY) returns without waiting, so no reply parcel
            // is used.
            this.remote.transact(3, parcelObtain, null, 1);
        } finally {
            // Parcels come from a pool and go back to it in finally, even when transact throws.
            parcelObtain.recycle();
        }
    }

    @Override // app.core.MultiInstanceInvalidationService2
    public final void registerCallback(androidx.room.IMultiInstanceInvalidationCallback callback, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken(DESCRIPTOR);
                parcelObtain.writeStrongInterface(callback);
                parcelObtain.writeInt(i);
                // Code 2 waits for the reply, and readException rethrows any exception the service
                // sent back.
                this.remote.transact(2, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (RemoteException e) {
            // The RemoteException is rethrown unchecked, since the method declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // app.core.MultiInstanceInvalidationService2
    public final int unregisterCallback(androidx.room.IMultiInstanceInvalidationCallback callback, String str) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken(DESCRIPTOR);
                parcelObtain.writeStrongInterface(callback);
                parcelObtain.writeString(str);
                this.remote.transact(1, parcelObtain, parcelObtain2, 0);
                parcelObtain2.readException();
                // Code 1; the service's int answer is read only after readException passes.
                return parcelObtain2.readInt();
            } finally {
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the original throwable escapes unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
