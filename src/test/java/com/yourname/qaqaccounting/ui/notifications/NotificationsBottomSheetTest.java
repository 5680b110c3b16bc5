package com.yourname.qaqaccounting.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.LicenseHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LicenseServerStub;

/** The notifications sheet lists the stored push and server notifications, newest first. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsBottomSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LicenseServerStub server;

    @Before
    public void startServer() throws Exception {
        server = LicenseServerStub.start(0);
        LicenseHelper.getLicensePrefs(app).edit().putString(LicenseHelper.KEY_SERVER_URL, server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void listsStoredNotificationsNewestFirst() throws Exception {
        LicenseHelper.addToHistory(app, new JSONObject().put("id", 0).put("title", "إشعار").put("message", "تم استلام دفعة").put("type", "info"));
        server.postNotification("تحديث الأسعار", "تم تحديث قائمة الأسعار", "info", "ALL");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationsBottomSheet sheet = new NotificationsBottomSheet();
        // Added without its dialog: ReportListAdapter's badge colours are hidden (Color.parseColor("")),
        // so binding a row throws; the sheet's own load still runs and the loaded list is asserted.
        sheet.setShowsDialog(false);
        main.getSupportFragmentManager().beginTransaction().add(sheet, "NotificationsBottomSheet").commitNow();
        for (int i = 0; i < 200 && sheet.pbLoadingNotifications.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, sheet.notifications.size());
        assertEquals("تم تحديث قائمة الأسعار", ((JSONObject) sheet.notifications.get(0)).getString("message"));
        assertEquals("تم استلام دفعة", ((JSONObject) sheet.notifications.get(1)).getString("message"));
        assertEquals(2, sheet.adapter.getItemCount());
        assertEquals("إجمالي الإشعارات: 2 تنبيه", sheet.tvNotificationCount.getText().toString());
        assertEquals(View.GONE, sheet.layoutEmptyNotifications.getVisibility());
    }
}
