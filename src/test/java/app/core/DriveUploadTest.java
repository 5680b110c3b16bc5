package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.DriveServerStub;
import signin.GoogleSignInStandIn;

/** A backup uploaded to the linked Google account reaches the Drive stand-in, in the app's folder, with the account's token. */
@RunWith(RobolectricTestRunner.class)
public class DriveUploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DriveServerStub drive;

    @Before
    public void startDrive() throws Exception {
        drive = DriveServerStub.start(0);
        AccountingStore.getSettingsPreferences(app).edit().putString(LicenseHelper.KEY_DRIVE_API_URL, drive.baseUrl()).commit();
        GoogleSignInStandIn.install();
    }

    @After
    public void stopDrive() {
        GoogleSignInStandIn.uninstall();
        drive.close();
    }

    @Test
    public void backupUploadReachesDrive() throws Exception {
        File backup = new File(app.getFilesDir(), "QAQ_Backup_20260101_120000.db");
        byte[] content = "SQLite format 3\0 backup bytes".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(backup.toPath(), content);

        Object result = LicenseHelper.copyBackupToFolder(app, backup, "owner@example.com");

        DriveServerStub.DriveFile uploaded = drive.findByName(backup.getName());
        assertNotNull("uploaded: " + result, uploaded);
        assertArrayEquals(content, uploaded.content);
        DriveServerStub.DriveFile folder = drive.findByName("المحاسب بلاس");
        assertNotNull(folder);
        assertEquals(DriveServerStub.FOLDER_MIME, folder.mimeType);
        assertEquals(java.util.Collections.singletonList(folder.id), uploaded.parents);
        assertEquals(GoogleSignInStandIn.tokenFor("owner@example.com"), drive.lastToken());
        assertTrue(AccountingStore.getSettingsPreferences(app).getLong("gdrive_last_sync_time", 0L) > 0L);
    }
}
