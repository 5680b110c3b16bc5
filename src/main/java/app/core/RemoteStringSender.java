/*
 * Binder proxy side of an invalidation callback: onInvalidation packs the given string array into
 * a parcel and sends it to the remote binder.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStringSender implements MultiInstanceInvalidationCallback {
    /**
     * Must be set before onInvalidation is called.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // app.core.MultiInstanceInvalidationCallback
    public final void onInvalidation(String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // The interface token lets the receiving side check that the parcel is meant for this
            // interface before it reads the array.
            parcelObtain.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            parcelObtain.writeStringArray(strArr);
            // One-way transaction with code 1.
            this.remote.transact(1, parcelObtain, null, 1);
        } finally {
            // The parcel is recycled in finally, so it returns to the pool even when transact
            // throws RemoteException.
            parcelObtain.recycle();
        }
    }
}
