/*
 * Robolectric tests that run AccountingStore, ProfileManager and AppDatabase against a real
 * application context and database files. The store test writes the company profile and reads it
 * back. The database test switches the active profile and expects a second, separately seeded
 * database. The scheduling test initialises WorkManager by hand before enqueuing the sync twice.
 * closeDatabase runs after each test to drop the open database, so the next test opens its own.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.yourname.qaqaccounting.data.local.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings store, the per-profile database and the server-notification schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountingStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void companyProfileSavedIsReadBack() {
        // The name is given with leading and trailing spaces; the read-back below expects them
        // trimmed.
        AccountingStore.setCompanyName(app, "  مؤسسة النور للتجارة ");
        AccountingStore.setCompanyPhone(app, "+967711223344");
        assertEquals("مؤسسة النور للتجارة", AccountingStore.getCompanyName(app));
        assertEquals("+967711223344", AccountingStore.getCompanyPhone(app));
        // The active profile is renamed after the company.
        assertEquals("مؤسسة النور للتجارة", ProfileManager.getActiveProfile(app).name);
    }

    @Test
    public void eachProfileOpensItsOwnSeededDatabase() {
        AppDatabase main = AppDatabase.companion.getAppDatabase(app);
        assertEquals("qaq_accounting_database.db", AppDatabase.databaseName);
        // A fresh database is seeded with four currency rows.
        assertEquals(4, count(main, "SELECT COUNT(*) FROM currencies"));

        AccountProfile branch = ProfileManager.createProfile(app, "فرع عدن");
        ProfileManager.setActiveProfile(app, branch.id);
        AppDatabase other = AppDatabase.companion.getAppDatabase(app);
        // After the profile switch, the companion returns a different instance, and databaseName
        // follows the new profile.
        assertNotSame(main, other);
        assertEquals(branch.databaseName, AppDatabase.databaseName);
        assertTrue(app.getDatabasePath(branch.databaseName).exists());
        assertEquals(4, count(other, "SELECT COUNT(*) FROM currencies"));
    }

    @Test
    public void serverNotificationSyncIsEnqueuedUnderItsName() throws Exception {
        // One background thread runs WorkManager's own database work in order, so the query
        // below sees both enqueues.
        ExecutorService serial = Executors.newSingleThreadExecutor();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build());
        AccountingStore.scheduleServerNotificationSync(app);
        // A second call under the same name must not leave a second work item; the size check
        // below expects one.
        AccountingStore.scheduleServerNotificationSync(app);
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("QAQ_SERVER_NOTIFICATION_SYNC_WORK").get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }

    private static int count(AppDatabase db, String sql) {
        // COUNT(*) yields one row with one column, so moving to the first row and reading column 0
        // gives the count; the try block closes the cursor.
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
