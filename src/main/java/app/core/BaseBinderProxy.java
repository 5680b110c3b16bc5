package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote binder interface: keeps the remote binder and the interface descriptor
 * callers write as the parcel's interface token, and sends one-way calls to it. The int given to
 * the constructor is taken as passed; nothing here reads it.
 */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String interfaceDescriptor;

    public BaseBinderProxy(IBinder remote, String interfaceDescriptor, int kind) {
        this.remote = remote;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends data with the given transaction code without waiting for a reply; data is recycled
     * afterwards.
     */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
