/*
 * Builds MainActivity once, then asks WorkManager about each of the two unique work names the
 * start should enqueue. getWorkInfosForUniqueWork returns a future, and get blocks until it
 * completes. Exactly one ENQUEUED entry for each name means the start scheduled that work once and
 * it has not run yet.
 */
package com.yourname.qaqaccounting.ui;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.yourname.qaqaccounting.ScreenTests;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's first start schedules the server-notification sync and the auto-backup (alone in its JVM: WorkManager is process-wide). */
@RunWith(RobolectricTestRunner.class)
public class StartupSchedulesTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void firstStartSchedulesTheNotificationSyncAndTheAutoBackup() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String name : new String[] {"QAQ_SERVER_NOTIFICATION_SYNC_WORK", "QAQ_AUTO_BACKUP_WORK"}) {
            List<WorkInfo> infos = WorkManager.getInstance(app()).getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, infos.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, infos.get(0).getState());
        }
    }
}
