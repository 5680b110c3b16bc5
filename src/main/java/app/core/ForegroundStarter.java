/*
 * Runnable that moves a WorkManager SystemForegroundService to the foreground with the given
 * notification id, notification and service type, choosing the call by platform level.
 */
package app.core;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {
    public final Notification notification;
    public final int id;
    public final int serviceType;
    public final SystemForegroundService service;

    public ForegroundStarter(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.service = systemForegroundService;
        this.id = i;
        this.notification = notification;
        this.serviceType = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdk = Build.VERSION.SDK_INT;
        Service service = this.service;
        int i = this.id;
        Notification notification = this.notification;
        int i2 = this.serviceType;
        // API 31 and up, and API 29 to 30, each go through a helper that receives serviceType.
        // Below 29, for example on API 28, plain startForeground is used and serviceType is
        // ignored.
        if (sdk >= 31) {
            ForegroundApi31.start(service, i, notification, i2);
        } else if (sdk >= 29) {
            ForegroundApi29.start(service, i, notification, i2);
        } else {
            service.startForeground(i, notification);
        }
    }
}
