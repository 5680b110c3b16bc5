package app.core;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

/**
 * Activity-result callbacks of the screens, chosen by kind. Kind 27 is the accounts hub's backup
 * file pick: a picked file is restored (restoreBackup); a cancelled pick (null) does nothing.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        switch (this.kind) {
            case 27:
                if (uri != null) {
                    BackupRestoreTaskKt.restoreBackup((AccountsHubActivity) this.target, uri);
                }
                return;
            default:
                return;
        }
    }
}
