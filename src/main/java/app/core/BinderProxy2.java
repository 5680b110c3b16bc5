/*
 * Binder proxy exposing ServiceInterface2, passing its binder, descriptor and transaction code
 * unchanged to BaseBinderProxy.
 */
package app.core;

import android.os.IBinder;

public final class BinderProxy2 extends BaseBinderProxy implements ServiceInterface2 {
    public BinderProxy2(IBinder iBinder, String interfaceDescriptor, int transactionCode) {
        super(iBinder, interfaceDescriptor, transactionCode);
    }
}
