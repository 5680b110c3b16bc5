/*
 * Proxies RemoteServiceInterface over a binder, passing the binder, descriptor and code straight
 * to BaseBinderProxy.
 */
package app.core;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteServiceInterface {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
