/*
 * Has the license server rule's stub serve a small byte array as the APK, along with update info
 * giving version code 900 and is_force_update true. The test runs the update check on an activity
 * and checks that the offer dialog can't be cancelled. It then fetches the same update info and
 * launches the download coroutine itself with plain progress views. It waits until the file is
 * written, the progress dialog is gone and an install intent has started. waitFor idles the main
 * looper between polls because Robolectric runs work posted there only when the looper is idled.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.yourname.qaqaccounting.LicenseServerRule;

/** An update offered by the stand-in: the check offers it (a forced one can't be dismissed) and the download writes the APK. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final LicenseServerRule server = new LicenseServerRule();

    @Test
    public void offeredUpdateIsDownloaded() throws Exception {
        byte[] apk = "PK-not-really-an-apk".getBytes(StandardCharsets.UTF_8);
        server.stub.putFile("qaq-9.apk", apk);
        // download_url points at this same server's /downloads path, so the download fetches the
        // bytes stored just above.
        server.stub.putUpdateInfo("{\"version_code\":900,\"version_name\":\"9.0\",\"download_url\":\"" + server.stub.baseUrl()
                + "/downloads/qaq-9.apk\",\"file_size\":\"1 MB\",\"changelog\":\"إصلاحات\",\"is_force_update\":true}");
        // setCanRequestPackageInstalls(true) reports the app as allowed to install packages. The
        // test expects this to end in the install intent checked at the end.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied so dialogs shown on this activity use it.
        activity.setTheme(com.qaq.account.R.style.Theme_QaqAccounting);

        LicenseHelper.checkForUpdate(activity, false);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // With is_force_update true, the offer dialog can't be cancelled.
        assertFalse(shadowOf(offer).isCancelable());
        // The install button's progress dialog sets colours that the code hides (parseColor("")), so the
        // download runs here as that button launches it, with plain views for its progress.
        AppUpdateInfo info = LicenseHelper.fetchUpdateInfo(activity);
        ProgressBar progress = new ProgressBar(activity);
        TextView percentage = new TextView(activity), size = new TextView(activity);
        // A plain dialog that is already showing takes the progress dialog's place. The wait below
        // expects the download to dismiss it.
        AlertDialog downloading = new AlertDialog.Builder(activity).setView(new TextView(activity)).show();
        // Launched on Dispatchers.Default, the download runs off the test thread while waitFor
        // keeps idling the main looper.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ApkDownloadTaskKt.apkDownloadTask(activity, info, progress, percentage, size, downloading, continuation));

        // The expected file name is built from version_name "9.0".
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "QAQ_Accounting_v9.0.apk");
        // The file must have the APK's full length, the dialog must be dismissed and an activity
        // must have started before the content and intent are checked.
        waitFor(() -> file.exists() && file.length() == apk.length && !downloading.isShowing()
                && shadowOf(activity).peekNextStartedActivity() != null);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the file with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 s, idling the main looper each time. It
     * idles once more and asserts the condition, so a timeout fails the test instead of passing
     * silently.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
