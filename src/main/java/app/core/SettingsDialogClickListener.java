/*
 * Serves several dialogs of the general settings screen from one listener class; the dialogType
 * given at construction decides how the clicked index is read. Type 0 offers five Drive and backup
 * actions, and type 1 offers three of them. Any other type ignores the index and starts report
 * generation in the activity's lifecycle scope. Every action works through the stored activity,
 * which holds the sync state and the pickers.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int dialogType;
    public final GeneralSettingsActivity activity;

    public SettingsDialogClickListener(GeneralSettingsActivity activity, int i) {
        this.dialogType = i;

        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInstance, int selectionIndex) {
        GeneralSettingsActivity activity = this.activity;
        switch (this.dialogType) {
            // The indexes must follow the order of the dialog's item list; any index not matched
            // here does nothing.
            case 0:
                if (selectionIndex == 0) {
                    Intent intent = new Intent(activity, BackupManagementActivity.class);
                    activity.startActivity(intent);
                } else if (selectionIndex == 1) {
                    // The old Drive link is cleared and the status refreshed before the account
                    // picker opens, so the newly chosen account does not mix with the previous
                    // settings.
                    LicenseHelper.clearDriveSettings(activity);
                    activity.updateSyncStatus();
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "تم إلغاء الارتباط بالحساب السابق بنجاح. اختر حساب Google الجديد الآن 👤", 0).show();
                    activity.openGoogleAccounts();
                } else if (selectionIndex == 2) {
                    activity.openGoogleAccounts();
                } else if (selectionIndex == 3) {
                    activity.openFolderPicker();
                } else if (selectionIndex == 4) {
                    LicenseHelper.clearDriveSettings(activity);
                    activity.updateSyncStatus();
                    Toast.makeText(activity, "تم إلغاء ربط Google Drive بالكامل", 0).show();
                }
                break;
            case 1:
                if (selectionIndex == 0) {
                    Intent intent2 = new Intent(activity, BackupManagementActivity.class);
                    activity.startActivity(intent2);
                } else if (selectionIndex == 1) {
                    activity.openGoogleAccounts();
                } else if (selectionIndex == 2) {
                    activity.openFolderPicker();
                }
                break;
            default:
                // A coroutine launched in lifecycleScope is cancelled when the activity is
                // destroyed, so a report still in progress stops with the screen.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReportGenerationCoroutineKt.generateReport(activity, continuation));
                break;
        }
    }
}
