package app.core;

import android.view.View;
import android.widget.CompoundButton;

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

/**
 * The backup screen's two switches, told apart by kind: 0 turns the periodic auto-backup on (at
 * the interval the radio buttons show) or off, 1 turns the Google Drive auto sync on or off.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BackupManagementActivity activity;
    public final int kind;

    public SwitchChangeListener(BackupManagementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BackupManagementActivity activity = this.activity;
        if (this.kind == 0) {
            activity.layoutIntervalOptions.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                // scheduleAutoBackup also stores the flag and the interval.
                activity.backupHelper.scheduleAutoBackup(activity.getBackupIntervalHours());
            } else {
                activity.backupHelper.prefs.edit().putBoolean("auto_backup_enabled", false).apply();
                androidx.work.WorkManager.getInstance(activity).cancelUniqueWork("QAQ_AUTO_BACKUP_WORK");
            }
            return;
        }
        AccountingStore.setGdriveAutoSync(activity, isChecked);
        activity.syncGdriveUiState();
    }
}
