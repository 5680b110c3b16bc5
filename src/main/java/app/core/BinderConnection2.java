/*
 * Final subclass that hands a binder, a string and an int straight to the BaseBinderProxy
 * constructor.
 */
package app.core;

import android.os.IBinder;

public final class BinderConnection2 extends BaseBinderProxy {

    public BinderConnection2(IBinder iBinder, String str, int i) {

        super(iBinder, str, i);

    }
}
