package com.yourname.qaqaccounting.ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The backup screen: back up now, restore from a listed backup, share, and the auto-backup switch. */
@RunWith(RobolectricTestRunner.class)
public class BackupManagementActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void backupNowListsANewBackupFile() {
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class).setup().get();
        int before = activity.backupAdapter.getItemCount();

        activity.findViewById(R.id.btnCreateImmediateBackup).performClick();

        waitFor(() -> activity.backupAdapter.getItemCount() == before + 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvBackupFiles).getVisibility());
    }

    @Test
    public void restoreFromARowBringsBackTheDataOfTheBackup() throws Exception {
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class).setup().get();
        AccountingDao dao = AppDatabase.getDatabase(activity).accountingDao();
        insertAccount(dao, "قبل النسخة");
        activity.findViewById(R.id.btnCreateImmediateBackup).performClick();
        waitFor(() -> activity.backupAdapter.getItemCount() > 0);
        insertAccount(dao, "بعد النسخة");

        RecyclerView list = activity.findViewById(R.id.rvBackupFiles);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.btnRestoreBackup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> accountNames().equals(List.of("قبل النسخة")));
    }

    @Test
    public void telegramButtonSharesTheBackupFile() {
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class).setup().get();

        activity.findViewById(R.id.btnBackupToTelegram).performClick();

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent share = Intent.ACTION_CHOOSER.equals(started[0].getAction()) ? started[0].getParcelableExtra(Intent.EXTRA_INTENT) : started[0];
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void autoBackupSwitchSchedulesAndCancelsTheWork() throws Exception {
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build());
        BackupManagementActivity activity = Robolectric.buildActivity(BackupManagementActivity.class).setup().get();
        CompoundButton autoBackup = activity.findViewById(R.id.switchAutoBackup);

        autoBackup.setChecked(false);
        autoBackup.setChecked(true);
        assertFalse(autoBackupWork().getState().isFinished());

        autoBackup.setChecked(false);
        assertEquals(WorkInfo.State.CANCELLED, autoBackupWork().getState());
    }

    private WorkInfo autoBackupWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("QAQ_AUTO_BACKUP_WORK").get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    private static void insertAccount(AccountingDao dao, String name) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAccount(new AccountEntity(0, name, "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L), c));
    }

    private List<String> accountNames() {
        try {
            AccountingDao dao = AppDatabase.getDatabase(app).accountingDao();
            List<AccountEntity> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.getAllAccounts(), c));
            List<String> names = new ArrayList<>();
            for (AccountEntity account : accounts) {
                if (account.getAccountName().contains("النسخة")) {
                    names.add(account.getAccountName());
                }
            }
            return names;
        } catch (Exception e) {
            return List.of();
        }
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
