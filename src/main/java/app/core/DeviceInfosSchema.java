package app.core;

import app.core.ct1;
import app.core.dt1;
import app.core.gx;
import app.core.is;
import app.core.l63;
import app.core.nl3;
import app.core.zn0;

public final class DeviceInfosSchema implements ct1 {
    /**
     * Single shared instance; the class holds no fields.
     */
    public static final DeviceInfosSchema INSTANCE = new DeviceInfosSchema();

    static {
        // Builds the deviceInfos descriptor with its errorInfo field, once at class load.
        gx descriptor = zn0.Il1lIl("deviceInfos");
        nl3 mode = nl3.DEFAULT;
        l63.lIlI1l(2, mode, l63.Il1IlI(1, mode, descriptor, "errorInfo"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        is.IlI1II(obj);
        dt1 context = (dt1) obj2;
        throw null;
    }
}
