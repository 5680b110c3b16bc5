package app.core;

import android.content.Context;

/**
 * The reminders' side of the startup after the notification permission is granted (NavigationMenuListener variant 0).
 * The app's reminders post on LicenseHelper's notification channel, so scheduling them is making that channel ready.
 */
public final class ReminderScheduler {
    private ReminderScheduler() {
    }

    public static void schedule(Context context) {
        LicenseHelper.ensureNotificationChannel(context);
    }
}
