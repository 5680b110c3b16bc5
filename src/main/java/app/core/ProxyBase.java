package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A BaseBinderProxy that also makes two-way calls: obtainParcel starts a call parcel with the
 * interface token, transactAndRead sends it and hands back the reply.
 */
public class ProxyBase extends BaseBinderProxy {
    public ProxyBase(IBinder remote, String interfaceDescriptor, int kind) {
        super(remote, interfaceDescriptor, kind);
    }

    /** A new parcel with this interface's descriptor written as its token. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.interfaceDescriptor);
        return data;
    }

    /**
     * Sends data with the given transaction code and returns the reply once any remote exception
     * has been rethrown; data is recycled, the reply is the caller's to recycle.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
