/*
 * Client-side binder call that sends a binder and a record to the remote side and reads back an
 * array of ParcelableItem.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelableArrayProxy extends ProxyBase {
  public ParcelableArrayProxy(IBinder iBinder, String descriptor, int version) {
    super(iBinder, descriptor, version);
  }

  public final ParcelableItem[] invokeForTypedArray(BinderCaster modelLoader, ParcelableRecord bundle) throws RemoteException {
    Parcel data = obtainParcel();
    int flags = ParcelHelper.FLAGS;
    data.writeStrongBinder(modelLoader);
    // The 1 written before the record marks it as present, so the receiving side reads it rather
    // than treating it as null.
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
      Parcel reply = transactAndRead(data, 1);
      ParcelableItem[] items = reply.createTypedArray(ParcelableItem.CREATOR);
      // The reply is recycled only after the array has been read from it.
      reply.recycle();

      return items;
  }
}
