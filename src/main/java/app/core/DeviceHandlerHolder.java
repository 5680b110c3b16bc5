package app.core;

import android.os.Handler;

/**
 * The handler a camera device below API 28 delivers its session callbacks on.
 */
public final class DeviceHandlerHolder {
    public final Handler handler;

    public DeviceHandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
