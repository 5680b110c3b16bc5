package app.core;

import android.app.Notification;
import android.app.Service;

/**
 * From API 29 startForeground takes the foreground service type as well.
 */
public final class ForegroundApi29 {
    private ForegroundApi29() {
    }

    public static void start(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }
}
