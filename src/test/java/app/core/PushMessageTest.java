/*
 * Creates the messaging service through Robolectric, delivers the same data message twice, then
 * checks the notification history and the system notifications. The two deliveries carry the same
 * "id" of "77", and the history and notification counts of 1 show that the second delivery was
 * recognised as a repeat.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.yourname.qaqaccounting.utils.QaqFirebaseMessagingService;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message reaching QaqFirebaseMessagingService is stored in the notification history and shown once. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageIsStoredAndShown() throws Exception {
        // Granting POST_NOTIFICATIONS lets the shown notification be counted below.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        QaqFirebaseMessagingService service = Robolectric.buildService(QaqFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("id", "77");
        data.putString("title", "عرض خاص");
        data.putString("message", "خصم على تجديد الاشتراك");
        // The RemoteMessage is built from a Bundle of data fields, so no network or Firebase
        // connection is involved.
        service.onMessageReceived(new RemoteMessage(data));
        service.onMessageReceived(new RemoteMessage(data)); // delivered twice: kept and shown once

        List<JSONObject> history = LicenseHelper.loadNotificationHistory(app);
        assertEquals(1, history.size());
        // The id arrives as the string "77" in the data but is stored and read back as the number
        // 77.
        assertEquals(77L, history.get(0).getLong("id"));
        assertEquals("خصم على تجديد الاشتراك", history.get(0).getString("message"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The data's "title" becomes the title extra of the shown notification.
        assertEquals("عرض خاص", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
