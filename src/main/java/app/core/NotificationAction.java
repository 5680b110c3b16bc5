/*
 * Holds one notification action: a title cut to length by
 * NotificationBuilder.limitCharSequenceLength, the PendingIntent to send, an empty extras Bundle,
 * a fixed drawable icon, and autoCancel and allowGeneratedReplies both true.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.qaq.account.R;

public final class NotificationAction {
    public boolean autoCancel;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent contentIntent;
    public final Bundle extras;

    public final boolean allowGeneratedReplies;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.autoCancel = true;
        this.icon = iconCompat;
        // Type 2 is a resource-backed icon.
        if (iconCompat.getType() == 2) {
            // For any other icon type, iconResId stays at its default of 0.
            this.iconResId = iconCompat.getResId();
        }
        this.title = NotificationBuilder.limitCharSequenceLength(str);
        this.contentIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.autoCancel = true;
    }
}
