/*
 * Posts one notification on the license server rule's stub, runs NotificationFetcher.fetch twice
 * through runBlocking, and checks the returned list, the stored history and the system
 * notifications. The second fetch is checked to leave the history at one entry.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.yourname.qaqaccounting.LicenseServerRule;

/** The worker's fetch (NotificationFetcher) takes a notification posted to the stand-in into the stored history. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFetcherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit applies this rule around each test, and its stub is where the notification is posted.
     */
    @Rule
    public final LicenseServerRule server = new LicenseServerRule();

    @Test
    public void postedNotificationIsFetchedStoredAndShown() throws Exception {
        // POST_NOTIFICATIONS is granted so that the system notification count below reflects what
        // fetch shows.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        server.stub.postNotification("تحديث الأسعار", "تم تحديث قائمة الأسعار", "info", "ALL");
        // fetch is a Kotlin suspend function, so from Java it is called with the continuation
        // runBlocking passes in. runBlocking waits for it and returns its result, here the list of
        // fetched items.
        List<?> fetched = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new NotificationFetcher(app).fetch((kotlin.coroutines.Continuation) continuation));
        assertEquals(1, fetched.size());
        List<JSONObject> history = LicenseHelper.loadNotificationHistory(app);
        assertEquals(1, history.size());
        assertEquals("تم تحديث قائمة الأسعار", history.get(0).getString("message"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One fetched item gives exactly one system notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // A second fetch asks only for newer ones and stores nothing twice.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new NotificationFetcher(app).fetch((kotlin.coroutines.Continuation) continuation));
        // The history size stays at 1 after the second fetch, so the entry is not stored twice.
        assertEquals(1, LicenseHelper.loadNotificationHistory(app).size());
    }
}
