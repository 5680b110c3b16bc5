/*
 * Handles the buttons of a backup bottom sheet, one listener object per button, with actionIndex
 * choosing what to run. Every case first null-checks and dismisses the sheet, then starts one
 * backup or cloud-link action on the activity: upload now, sign in, show the folder-link dialog,
 * unlink the cloud account, start the backup work, or show the credentials dialog. Because the
 * sheet is dismissed before the action starts, any dialog or screen the action opens does not
 * appear underneath it.
 */
package app.core;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

public final class BackupActionClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 6 are explicit; 7 and any other value show the cloud credentials dialog.
     */
    public final int actionIndex;
    public final BackupManagementActivity activity;
    public final BottomSheetDialog bottomSheet;

    /**
     * Arguments arrive in a different order from the field declarations; only the index decides
     * which action runs.
     */
    public BackupActionClickListener(BottomSheetDialog bottomSheet, BackupManagementActivity activity, int index) {
        this.actionIndex = index;
        this.bottomSheet = bottomSheet;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.actionIndex;
        BackupManagementActivity activity = this.activity;
        final AppCompatDialog bottomSheet = this.bottomSheet;
        switch (index) {
            case 0:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                activity.uploadToGoogleDriveNow();
                return;
            // Cases 1 and 4 run the same sign-in, and cases 2 and 6 the same folder-link dialog,
            // so two indices can map to one action.
            case 1:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                activity.signInToGoogleDrive();
                return;
            case 2:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                activity.showFolderLinkDialog();
                return;
            case 3:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                // Drive settings are cleared before the UI state is synced, so the refreshed
                // screen shows the account as unlinked; flag 0 makes the toast short.
                LicenseHelper.clearDriveSettings(activity);
                activity.syncGdriveUiState();
                Toast.makeText(activity, "تم إلغاء ربط Google Drive بنجاح", 0).show();
                return;
            case 4:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                activity.signInToGoogleDrive();
                return;
            case 5:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                // Starts the backup work only after the sheet is gone; the activity decides how
                // that work is scheduled.
                activity.launchBackupWork();
                return;
            case 6:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                activity.showFolderLinkDialog();
                return;
            default:
                NullChecks.checkNotNullParameter(bottomSheet, "$bottomSheet");
                NullChecks.checkNotNullParameter(activity, "this$0");
                bottomSheet.dismiss();
                activity.showCloudCredentialsDialog();
                return;
        }
    }
}
