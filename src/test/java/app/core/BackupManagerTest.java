/*
 * Tests the local backup list and restore against real files in the active profile's backup
 * directory and in the app cache. The list test writes two database-named files and one text file,
 * each with a set modification time, and expects only the two .db names, newest first. The restore
 * test builds a small SQLite database, gzips it, restores it to a new file and counts its rows.
 * tearDown closes the shared database after each test, so the next test opens its own.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yourname.qaqaccounting.ScreenTests;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Local backups: the backup screen's list and restoring the auto-backup (gzip) format. */
@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    private final Application app = ScreenTests.app();

    @After
    public void tearDown() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void backupListShowsTheProfilesBackupsNewestFirst() throws Exception {
        // The directory may not exist yet in a fresh test environment, so mkdirs runs before any
        // file is written. Its false result when the directory already exists is ignored.
        File dir = ProfileManager.getBackupsDir(app, ProfileManager.getActiveProfile(app));
        dir.mkdirs();
        File older = write(new File(dir, "QAQ_Backup_20260101_120000.db"), 1_000_000L);
        File newer = write(new File(dir, "QAQ_Shop_AutoBackup_2026-02-01_12-00.db"), 2_000_000L);
        // The text file has the newest time of the three (3,000,000 ms), so it would come first if
        // it were listed. The expected list leaves it out, which shows that names other than the
        // backup names are dropped.
        write(new File(dir, "notes.txt"), 3_000_000L);

        List<String> names = new ArrayList<>();
        for (BackupFile backup : new BackupManager(app).listBackupFiles()) {
            names.add(backup.fileName);
        }
        List<String> expected = new ArrayList<>();
        expected.add(newer.getName());
        expected.add(older.getName());
        // Order follows the last-modified time, not the name: the file at 2,000,000 ms comes
        // before the one at 1,000,000 ms.
        assertEquals(expected, names);
    }

    @Test
    public void gzipAutoBackupIsRestoredAsThePlainDatabase() throws Exception {
        File source = new File(app.getCacheDir(), "source.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(source, null);
        db.execSQL("CREATE TABLE notes (body TEXT)");
        db.execSQL("INSERT INTO notes (body) VALUES ('one'), ('two')");
        // The database is closed before its file is copied, so the copy reads the finished bytes
        // on disk.
        db.close();
        File backup = new File(app.getCacheDir(), "QAQ_Shop_AutoBackup.db");
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(backup))) {
            // Try-with-resources closes the gzip stream here, which writes the gzip trailer before
            // restoreBackup reads the file.
            Files.copy(source.toPath(), out);
        }

        File target = new File(app.getCacheDir(), "restored.db");
        try (FileInputStream in = new FileInputStream(backup)) {
            new BackupManager(app).restoreBackup(in, target);
        }

        // The restored file opens read-only as SQLite and holds both inserted rows, so
        // restoreBackup must have unpacked the gzip rather than copied it as it was.
        SQLiteDatabase restored = SQLiteDatabase.openDatabase(target.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = restored.rawQuery("SELECT COUNT(*) FROM notes", null)) {
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
        } finally {
            restored.close();
        }
    }

    /**
     * Writes three placeholder bytes and sets the file's modified time, the only property the list
     * order depends on. The result of setLastModified is not checked.
     */
    private static File write(File file, long modifiedAt) throws Exception {
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        file.setLastModified(modifiedAt);
        return file;
    }
}
