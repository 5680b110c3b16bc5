/*
 * Binder proxy for ServiceInterface whose constructor forwards all its arguments to
 * BaseBinderProxy.
 */
package app.core;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BaseBinderProxy implements ServiceInterface {
    public RemoteServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
