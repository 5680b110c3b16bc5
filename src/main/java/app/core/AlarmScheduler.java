/*
 * Static helper that sets an exact alarm through the given AlarmManager, with its alarm type,
 * trigger time and PendingIntent.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmScheduler {

    public static void scheduleExact(AlarmManager alarmManager, int i, long j, PendingIntent pendingIntent) {
        alarmManager.setExact(i, j, pendingIntent);
    }
}
