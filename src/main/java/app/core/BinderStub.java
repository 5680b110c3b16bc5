package app.core;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local side of a Play services binder interface: the binder answers for the interface descriptor
 * it is made with (kind 3 is ICertData, CertificateData's). It is a RemoteServiceInterface, the
 * type CertificateData.equals takes its peers as.
 */
public abstract class BinderStub extends Binder implements RemoteServiceInterface {
    public final int kind;
    public final String descriptor;

    public BinderStub(int kind, String descriptor) {
        this.kind = kind;
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
