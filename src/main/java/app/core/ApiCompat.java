/*
 * Static wrappers around newer platform calls: canvas clip-out, StrictMode unbuffered-IO
 * detection, notification channels, camera output configurations and Configuration.colorMode.
 * Several of them also fix the channel IDs and texts the app's notification channels use.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.StrictMode;
import android.util.Size;

public abstract class ApiCompat {
    public static void clipOutRectCompat(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel createBackupChannel() {
        return new NotificationChannel("qaq_backup_channel", "النسخ الاحتياطي التلقائي", NotificationManager.IMPORTANCE_LOW);
    }

    public static OutputConfiguration createOutputConfiguration(Size size,
                                                                Class<?> klass) {
        return new OutputConfiguration(size, klass);
    }

    public static NotificationChannel createFcmFallbackChannel(String label) {
        return new NotificationChannel("fcm_fallback_notification_channel", label, 3);
    }

    /**
     * NotificationManager returns null when no channel with this ID has been created, so callers
     * must handle null.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Writes the public field directly, with no check on the value.
     */
    public static void setColorMode(Configuration config, int value) {
        config.colorMode = value;
    }

    /**
     * Meant for the channel from createBackupChannel; it only sets the description text.
     */
    public static void setBackupChannelDescription(NotificationChannel channel) {
        channel.setDescription("إشعارات إنجاز النسخ الاحتياطي التلقائي لنظام المحاسبة QAQ");
    }
}
