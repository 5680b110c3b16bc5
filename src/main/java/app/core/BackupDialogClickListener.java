/*
 * Handles dialog button clicks for the backup management screen, choosing the activity action from
 * a kind fixed at construction. Kinds 0, 2 and 3 start the backup work, 1 opens the drive choice
 * sheet, 4 opens the cloud credentials dialog, and any other value opens the system folder picker.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

public final class BackupDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the clicked button index passed to onClick is ignored.
     */
    public final int kind;
    public final BackupManagementActivity activity;

    public BackupDialogClickListener(BackupManagementActivity backupManagementActivity, int i) {
        this.kind = i;
        this.activity = backupManagementActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BackupManagementActivity backupManagementActivity = this.activity;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                backupManagementActivity.launchBackupWork();
                break;
            case 1:
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                backupManagementActivity.showDriveChoiceSheet();
                break;
            case 2:
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                backupManagementActivity.launchBackupWork();
                break;
            case 3:
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                backupManagementActivity.launchBackupWork();
                break;
            case 4:
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                backupManagementActivity.showCloudCredentialsDialog();
                break;
            default:
                // The default branch covers every kind not listed above, not only 5.
                NullChecks.checkNotNullParameter(backupManagementActivity, "this$0");
                try {
                    // The folder-tree picker result comes back through the activity's
                    // syncStatusLauncher, so the chosen folder is handled there and not in this
                    // listener.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    intent.addFlags(67);
                    // Asks the picker to show advanced storage roots as well.
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    backupManagementActivity.syncStatusLauncher.launch(intent);
                } catch (Exception e) {
                    android.widget.Toast.makeText(backupManagementActivity, "تعذر فتح منتقي المجلدات: " + e.getMessage(), 0).show();
                }
                break;
        }
    }
}
