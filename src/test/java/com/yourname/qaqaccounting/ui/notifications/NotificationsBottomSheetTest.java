/*
 * Before each test, starts a server stub and stores its address as the licence server URL, so the
 * sheet's server fetch reaches the stub. After each test it stops the stub and closes the
 * database. One test opens the sheet from the bell with nothing stored, then again through the
 * open-sheet intent extra. The other stores one history entry, posts one server notification, and
 * checks their order and count.
 */
package com.yourname.qaqaccounting.ui.notifications;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.LicenseHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LicenseServerStub;

/** The notifications sheet lists the stored push and server notifications, newest first. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsBottomSheetTest {
    private LicenseServerStub server;

    @Before
    public void startServer() throws Exception {
        // The stub is started on port 0, and the address it actually listens on is read back
        // through baseUrl.
        server = LicenseServerStub.start(0);
        // commit, unlike apply, writes the preference synchronously, so the URL is in place before
        // any activity is built.
        LicenseHelper.getLicensePrefs(app()).edit().putString(LicenseHelper.KEY_SERVER_URL, server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.close();
        ScreenTests.closeDatabase();
    }

    @Test
    public void theBellAndANotificationsTapOpenTheSheet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnNotifications).performClick();
        // Runs the posted show transaction so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsBottomSheet sheet = (NotificationsBottomSheet) main.getSupportFragmentManager().findFragmentByTag("NotificationsBottomSheet");
        // The list finishes loading after the sheet appears; the spinner going away marks the end.
        waitUntil(() -> sheet.pbLoadingNotifications.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, sheet.layoutEmptyNotifications.getVisibility());
        assertEquals("لا توجد إشعارات مسجلة", sheet.tvNotificationCount.getText().toString());

        // Delivers the open-sheet extra to the running activity as a fresh intent.
        main.onNewIntent(new Intent().putExtra("extra_open_notifications_sheet", true));
        shadowOf(Looper.getMainLooper()).idle();
        // The tag now resolves to something other than the first sheet, so the intent showed a new
        // one.
        assertNotSame(sheet, main.getSupportFragmentManager().findFragmentByTag("NotificationsBottomSheet"));
    }

    @Test
    public void listsStoredNotificationsNewestFirst() throws Exception {
        LicenseHelper.addToHistory(app(), new JSONObject().put("id", 0).put("title", "إشعار").put("message", "تم استلام دفعة").put("type", "info"));
        // Posted after the history entry, so this is the newer notification and is expected first.
        server.postNotification("تحديث الأسعار", "تم تحديث قائمة الأسعار", "info", "ALL");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rows' badge colours are hidden strings (Color.parseColor("") in ReportListAdapter), so a bound row throws:
        // the sheet sits in a hidden container, where its list loads but no row is laid out.
        FrameLayout hidden = new FrameLayout(main);
        // A generated id lets the fragment transaction target this container.
        hidden.setId(View.generateViewId());
        hidden.setVisibility(View.GONE);
        ((FrameLayout) main.findViewById(android.R.id.content)).addView(hidden);
        NotificationsBottomSheet sheet = new NotificationsBottomSheet();
        // commitNow attaches the sheet at once, so its views exist for the wait below.
        main.getSupportFragmentManager().beginTransaction().add(hidden.getId(), sheet).commitNow();
        waitUntil(() -> sheet.pbLoadingNotifications.getVisibility() == View.GONE);

        assertEquals(2, sheet.notifications.size());
        assertEquals("تم تحديث قائمة الأسعار", ((JSONObject) sheet.notifications.get(0)).getString("message"));
        assertEquals("تم استلام دفعة", ((JSONObject) sheet.notifications.get(1)).getString("message"));
        assertEquals(2, sheet.adapter.getItemCount());
        // The count line covers both sources together: one stored entry and one from the server.
        assertEquals("إجمالي الإشعارات: 2 تنبيه", sheet.tvNotificationCount.getText().toString());
        assertEquals(View.GONE, sheet.layoutEmptyNotifications.getVisibility());
    }
}
