/*
 * Runs the backup screen against a local Drive server, whose URL is saved in settings under the
 * Drive API key, with Google sign-in replaced by a test installation. Uploads start in one of two
 * ways: from an intent extra with an account already saved, or from the link dialog's sign-in
 * flow. The tests then wait for a sign that the upload happened: the last sync time, a file on the
 * server, a toast, or the lock dialog. After each test, sign-in is uninstalled, the server is
 * closed and the database is closed.
 */
package app.core;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.DriveServerStub;
import signin.GoogleSignInStandIn;

/** The backup screen's Drive upload (ACTION_GDRIVE_UPLOAD, or after Google sign-in) with a linked account: the new backup reaches the Drive stand-in, in the app's folder, with the account's token. */
@RunWith(RobolectricTestRunner.class)
public class DriveUploadTest {
    /**
     * A new server is started for each test, so files uploaded in one test never show up in
     * another.
     */
    private DriveServerStub drive;

    @Before
    public void startDrive() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one it chose.
        drive = DriveServerStub.start(0);
        // commit writes synchronously, so the URL is already stored when the activity starts and
        // reads it.
        AccountingStore.getSettingsPreferences(app()).edit().putString(LicenseHelper.KEY_DRIVE_API_URL, drive.baseUrl()).commit();
        GoogleSignInStandIn.install();
    }

    @After
    public void stopDrive() {
        GoogleSignInStandIn.uninstall();
        drive.close();
        ScreenTests.closeDatabase();
    }

    @Test
    public void uploadFromTheBackupScreenReachesDrive() throws Exception {
        // A saved account without a sign-in step. The token checked below belongs to this account.
        LicenseHelper.saveDriveAccount(app(), "owner@example.com", "Owner");
        Intent upload = new Intent(app(), BackupManagementActivity.class).putExtra("EXTRA_BACKUP_ACTION", "ACTION_GDRIVE_UPLOAD");
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class, upload).setup().get();

        // gdrive_last_sync_time starts at 0, so the test takes any positive value as the sign that
        // the upload has completed.
        waitUntil(() -> AccountingStore.getSettingsPreferences(app()).getLong("gdrive_last_sync_time", 0L) > 0L);
        // The test takes the first adapter item as the backup that was uploaded.
        File backup = ((BackupFile) activity.backupAdapter.items.get(0)).file;
        DriveServerStub.DriveFile uploaded = drive.findByName(backup.getName());
        assertNotNull(uploaded);
        // Byte-for-byte equality shows the whole backup file reached the server.
        assertArrayEquals(Files.readAllBytes(backup.toPath()), uploaded.content);
        DriveServerStub.DriveFile folder = drive.findByName("المحاسب بلاس");
        assertEquals(DriveServerStub.FOLDER_MIME, folder.mimeType);
        // The upload's only parent is the app's folder, and the server holds that folder with the
        // folder MIME type.
        assertEquals(java.util.Collections.singletonList(folder.id), uploaded.parents);
        // lastToken is the token sent with the server's latest request, and it must be the one
        // issued for the saved account.
        assertEquals(GoogleSignInStandIn.tokenFor("owner@example.com"), drive.lastToken());
        assertTrue(activity.tvGoogleDriveStatus.getText().toString().contains("owner@example.com"));
    }

    /** Makes a backup, picks Google sign-in and hands back owner@example.com as Play services would. */
    private BackupManagementActivity signInWithGoogleAfterABackup() {
        // The activity starts with no action extra, so nothing is uploaded until the sign-in
        // result arrives.
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class).setup().get();
        activity.findViewById(R.id.btnCreateImmediateBackup).performClick();
        // A backup has to exist before sign-in so there is something to upload after linking.
        waitUntil(() -> activity.backupAdapter.getItemCount() > 0);
        activity.findViewById(R.id.btnLinkGoogleDriveFolder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnChoiceGoogleSignIn).performClick();
        ShadowActivity.IntentForResult[] signIn = new ShadowActivity.IntentForResult[1];
        // The assignment inside the lambda keeps the first non-null started-for-result intent in
        // signIn[0] once waitUntil stops.
        waitUntil(() -> (signIn[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The sign-in request must target the Play services sign-in activity, whose result is
        // faked below.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn[0].intent.getComponent().getClassName());

        // The sign-in screen's result, as Play services hands it back.
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("owner@example.com", "com.google"));
        // The account travels in the "googleSignInAccount" extra of a RESULT_OK intent, as the
        // sign-in activity returns it.
        shadowOf(activity).receiveResult(signIn[0].intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return activity;
    }

    @Test
    public void aGoogleSignInResultLinksTheAccountAndUploadsTheBackup() {
        BackupManagementActivity activity = signInWithGoogleAfterABackup();
        String backup = ((BackupFile) activity.backupAdapter.items.get(0)).fileName;
        // Sign-in alone, with no upload extra, still leads to the backup reaching the server with
        // the new account's token.
        waitUntil(() -> drive.findByName(backup) != null);
        assertEquals(GoogleSignInStandIn.tokenFor("owner@example.com"), drive.lastToken());
    }

    @Test
    public void aFailedUploadAfterGoogleSignInIsShown() {
        // Points the Drive URL at port 1 on the loopback address, where no server is expected to
        // listen, so the upload after sign-in fails and the error toast is expected.
        AccountingStore.getSettingsPreferences(app()).edit().putString(LicenseHelper.KEY_DRIVE_API_URL, "http://127.0.0.1:1").commit();
        signInWithGoogleAfterABackup();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("خطأ في رفع النسخة لـ Google Drive"));
    }

    @Test
    public void uploadPastTheTrialShowsTheActivationDialogInstead() {
        // 400 operations puts the trial at its quota, so the upload action must be blocked.
        LicenseHelper.setTrialOpsCount(app(), 400);
        LicenseHelper.saveDriveAccount(app(), "owner@example.com", "Owner");
        Intent upload = new Intent(app(), BackupManagementActivity.class).putExtra("EXTRA_BACKUP_ACTION", "ACTION_GDRIVE_UPLOAD");
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class, upload).setup().get();

        waitUntil(() -> LicenseHelper.lockDialog != null && LicenseHelper.lockDialog.isShowing());
        // No backup was made and no app folder was created: the lock dialog shows instead of the
        // backup and upload.
        assertEquals(0, activity.backupAdapter.getItemCount());
        assertNull(drive.findByName("المحاسب بلاس"));
    }
}
