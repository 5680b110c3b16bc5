/*
 * Drives the backup screen against the real database and app settings. Two tests make a backup
 * from the screen, then change the company name and add an account. They restore either from the
 * newest listed backup or from a file returned by the document picker. After the dialog is
 * confirmed the activity finishes, and the data and settings must match those at backup time.
 * Other tests check that the Telegram button starts a send intent carrying a file stream, and that
 * the auto-backup switch enqueues and cancels a unique WorkManager job.
 */
package com.yourname.qaqaccounting.ui.backup;

import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.closeDatabase;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core.AccountingStore;
import app.core.AccountingWorkerFactory;
import app.core.BackupFile;
import app.core.LicenseHelper;
import app.core.MigrationHelpers;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The backup screen: back up now, restore from a listed backup or a picked file, share, and the auto-backup switch. */
@RunWith(RobolectricTestRunner.class)
public class BackupManagementActivityTest {

    @After
    public void tearDown() {
        // Resetting the database keeps a restored database file from carrying over into the next
        // test.
        closeDatabase();
    }

    private static BackupManagementActivity open() {
        return Robolectric.buildActivity(BackupManagementActivity.class).setup().get();
    }

    @Test
    public void backupThenRestoreBringsBackTheDataSettingsAndOperationCountOfTheBackup() {
        BackupManagementActivity activity = open();
        // The count is taken before backing up, so the new backup is detected as one more list
        // item.
        int before = activity.backupAdapter.getItemCount();
        companySettings("متجر النسخة");
        account("قبل النسخة", "عميل");
        ScreenTests.postVoucher("1", "سند قيد", ScreenTests.CASH_BOX, ScreenTests.SALES, 100.0);
        // This count is captured after the voucher, which is the state the backup holds. The
        // restore must bring the trial operation counter back to this value.
        int operations = operationCount();
        activity.findViewById(R.id.btnCreateImmediateBackup).performClick();
        // The backup is written asynchronously, and the adapter grows by one once it is listed.
        waitUntil(() -> activity.backupAdapter.getItemCount() == before + 1);
        AccountingStore.setCompanyName(ScreenTests.app(), "متجر آخر");
        account("بعد النسخة", "عميل");
        // The name change, the extra account and the counter set to 300 all come after the backup,
        // so the restore must undo all three.
        LicenseHelper.setTrialOpsCount(ScreenTests.app(), 300);

        // Item 0 is taken as the newest backup, the one just made.
        String newest = ((BackupFile) activity.backupAdapter.items.get(0)).fileName;
        row((RecyclerView) activity.findViewById(R.id.rvBackupFiles), R.id.tvBackupFileName, newest)
                .findViewById(R.id.btnRestoreBackup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Once the activity is finishing, the restored database is what later reads see.
        waitUntil(activity::isFinishing); // restarted on the restored data
        // Only names containing the marker word are compared, so seeded accounts are ignored, and
        // the account added after the backup must be gone.
        assertEquals(List.of("قبل النسخة"), accountNames());
        assertEquals("متجر النسخة", AccountingStore.getCompanyName(ScreenTests.app()));
        // The counter must equal the journal-entry plus invoice count from backup time, not the
        // 300 set afterwards.
        assertEquals(operations, LicenseHelper.getTrialOpsCount(ScreenTests.app()));
    }

    @Test
    public void restoreFromAPickedFileBringsBackTheDataAndSettingsOfTheBackup() {
        companySettings("متجر النسخة");
        account("قبل النسخة", "عميل");
        BackupManagementActivity activity = open();
        activity.findViewById(R.id.btnCreateImmediateBackup).performClick();
        // Item 0 is taken below as the backup just made.
        waitUntil(() -> activity.backupAdapter.getItemCount() > 0);
        File backup = ((BackupFile) activity.backupAdapter.items.get(0)).file;
        AccountingStore.setCompanyName(ScreenTests.app(), "متجر آخر");
        account("بعد النسخة", "عميل");

        activity.findViewById(R.id.btnRestoreFromFilePicker).performClick();
        // The picker is started for a result, and its intent is read back so that a result can be
        // delivered to it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The backup file comes back as a file URI, standing in for the document the user would
        // pick.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil(activity::isFinishing);
        assertEquals(List.of("قبل النسخة"), accountNames());
        assertEquals("متجر النسخة", AccountingStore.getCompanyName(ScreenTests.app()));
    }

    @Test
    public void telegramButtonSharesTheBackupFile() {
        // As on a device, the public Documents folder (the backups' home) lies under the external storage root,
        // which the FileProvider's external-path shares; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The screen is opened only after the storage roots are set, so its sharing uses the
        // adjusted path.
        BackupManagementActivity activity = open();
        activity.findViewById(R.id.btnBackupToTelegram).performClick();

        Intent[] started = new Intent[1];
        // The share starts after asynchronous work, so the started intent is polled. Assigning it
        // inside the lambda keeps it in the one-slot array.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The send intent is accepted bare or wrapped in a chooser under EXTRA_INTENT.
        Intent share = Intent.ACTION_CHOOSER.equals(started[0].getAction()) ? started[0].getParcelableExtra(Intent.EXTRA_INTENT) : started[0];
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void autoBackupSwitchSchedulesAndCancelsTheWork() throws Exception {
        AccountingWorkerFactory.initialize(ScreenTests.app()); // as MainActivity does at every start
        CompoundButton autoBackup = open().findViewById(R.id.switchAutoBackup);

        // setChecked only notifies listeners on a real change, so setting false and then true
        // fires the checked path whatever the starting state.
        autoBackup.setChecked(false);
        autoBackup.setChecked(true);
        // While the switch is checked, the unique work must exist and not yet be finished.
        assertFalse(autoBackupWork().getState().isFinished());
        autoBackup.setChecked(false);
        // Unchecking must cancel that same unique work, so its single record reports CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, autoBackupWork().getState());
    }

    private static WorkInfo autoBackupWork() throws Exception {
        // get() blocks on the future, and the unique name must match the one the screen uses when
        // it enqueues.
        List<WorkInfo> infos = WorkManager.getInstance(ScreenTests.app()).getWorkInfosForUniqueWork("QAQ_AUTO_BACKUP_WORK").get();
        // Exactly one record is required under the name, so turning the switch back on must not
        // add a second work.
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    /** The company name saved as the settings screen saves it, into the book's company_settings too. */
    private static void companySettings(String name) {
        AccountingStore.setCompanyName(ScreenTests.app(), name);
        MigrationHelpers.ensureCompanySettingsSchema(ScreenTests.app(), null);
    }

    private static int operationCount() {
        // One raw query returns a single cell holding the sum of both table counts, and
        // try-with-resources closes the cursor.
        try (Cursor cursor = AppDatabase.getDatabase(ScreenTests.app()).getOpenHelper().getReadableDatabase()
                .query("SELECT (SELECT COUNT(*) FROM journal_entries) + (SELECT COUNT(*) FROM invoices)")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static List<String> accountNames() {
        List<String> names = new ArrayList<>();
        try {
            for (AccountEntity account : ScreenTests.<List<AccountEntity>>run((s, c) -> FlowKt.first(dao().getAllAccounts(), c))) {
                // The marker word limits the result to the accounts these tests add around the
                // backup.
                if (account.getAccountName().contains("النسخة")) {
                    names.add(account.getAccountName());
                }
            }
        } catch (RuntimeException restoring) {
            // the database is being replaced
        }
        // If a read fails while the database is being replaced, the names gathered so far are
        // returned, possibly none, and the caller's assertion then decides.
        return names;
    }
}
