package app.core;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

/**
 * From API 31 the platform may refuse to start a foreground service from the background; that
 * refusal is logged rather than let through to crash the caller.
 */
public final class ForegroundApi31 {
    private ForegroundApi31() {
    }

    public static void start(Service service, int id, Notification notification, int serviceType) {
        try {
            service.startForeground(id, notification, serviceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Log.w("SystemFgService", "Unable to start foreground service", e);
        }
    }
}
