/*
 * Static helpers that build and configure Android notification channels and job constraints, each
 * wrapping a single platform call. Two channels are created with fixed ids, names and
 * descriptions. One helper looks up the server broadcasts channel by the same id used to create
 * it.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.os.IBinder;

public abstract class NotificationChannels {
    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void setTransactionsDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("تنبيهات فورية عند إصدار السندات والفواتير");
    }

    public static IBinder getBinder(BinderProvider binderProvider) {
        return binderProvider.getBinder();
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static NotificationChannel getServerBroadcastsChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered with the manager, for
        // example before the result of createServerBroadcastsChannel is registered.
        return notificationManager.getNotificationChannel("qaq_server_broadcasts");
    }

    public static void noOp() {
    }

    /**
     * Makes the job wait until the battery is not low when z is true; false clears that
     * constraint.
     */
    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setServerBroadcastsDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("تنبيهات فورية وإعلانات وتحديثات من لوحة تحكم سيرفر المحاسب بلاس");
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createTransactionsChannel() {
        // Importance 4 is IMPORTANCE_HIGH, so alerts on this channel may show as heads-up
        // notifications.
        return new NotificationChannel("qaq_transactions_alerts", "إشعارات الحركات المالية", 4);
    }

    public static NotificationChannel createServerBroadcastsChannel() {
        // Uses the same id that getServerBroadcastsChannel looks up, so the two must stay in step.
        return new NotificationChannel("qaq_server_broadcasts", "إشعارات وتحديثات المحاسب بلاس", 4);
    }
}
