/*
 * Seeds the active profile's backup folder with ten fake auto-backups, runs AutoBackupWorker once
 * through WorkManager and waits for its notification. It then checks three things: the
 * notification opens the backup management screen, the auto-backup count stays at ten with the
 * oldest seed removed, and the newest file inflates to a SQLite header. The database opened before
 * the run is closed after each test.
 */
package com.yourname.qaqaccounting.workers;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.core.AccountingWorkerFactory;
import app.core.ProfileManager;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The automatic backup: a gzip copy of the database, the last 10 auto-backups kept, a notification opening the backup screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoBackupWorkerTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the database opened through ScreenTests.dao()
        // does not stay open into the next test.
        ScreenTests.closeDatabase();
    }

    @Test
    public void autoBackupWritesAGzipCopyKeepsTenAndNotifies() throws Exception {
        // POST_NOTIFICATIONS is a runtime permission on newer Android levels, so it is granted to
        // the shadowed application before the worker runs.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ScreenTests.dao(); // the profile's database exists, as after any start
        File dir = ProfileManager.getBackupsDir(app(), ProfileManager.getActiveProfile(app()));
        File oldest = null;
        for (int i = 0; i < 10; i++) {
            File old = new File(dir, "QAQ_Shop_AutoBackup_2026-01-0" + i + "_12-00.db");
            Files.write(old.toPath(), new byte[] {1});
            // Modification times run from 1,000,000 ms (i = 0) to 10,000,000 ms (i = 9), so the
            // file built with i = 0 is the oldest, and a backup written now is newer than every
            // seed.
            old.setLastModified(1_000_000L * (i + 1));
            oldest = i == 0 ? old : oldest;
        }
        AccountingWorkerFactory.initialize(app()); // as MainActivity does at every start
        WorkManager.getInstance(app()).enqueue(OneTimeWorkRequest.from(AutoBackupWorker.class));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is the sign that the enqueued work has finished; the file checks below
        // rely on this wait.
        waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The notification's PendingIntent is unwrapped through its shadow to the saved Intent,
        // whose component must be the backup screen.
        assertEquals(BackupManagementActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        File[] kept = dir.listFiles((d, name) -> name.contains("_AutoBackup_"));
        // Ten seeds plus one new backup would be eleven, so a count of ten together with the
        // missing oldest seed shows one old backup was pruned.
        assertEquals(10, kept.length);
        assertFalse(oldest.exists());
        File newest = kept[0];
        for (File f : kept) {
            newest = f.lastModified() > newest.lastModified() ? f : newest;
        }
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(newest))) {
            // A SQLite file begins with the text "SQLite format 3" followed by a NUL byte, so
            // reading 15 bytes through the gzip stream shows the file is gzip and holds the
            // database.
            assertEquals("SQLite format 3", new String(in.readNBytes(15), "ISO-8859-1"));
        }
    }
}
