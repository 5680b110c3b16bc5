package app.core;

import android.content.Intent;
import android.net.Uri;

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the backup screen does with one listed backup file (MultiTypeAdapter mode 0): kind 0 asks
 * to restore it, kind 1 shares it, kind 2 deletes it and refreshes the list.
 */
public final class BackupActionHandler implements Function1<Object, Object> {
    public final BackupManagementActivity activity;
    public final int kind;

    public BackupActionHandler(BackupManagementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BackupFile backupFile = (BackupFile) obj;
        BackupManagementActivity screen = this.activity;
        switch (this.kind) {
            case 0:
                screen.confirmRestoreBackup(Uri.fromFile(backupFile.file));
                break;
            case 1:
                Intent intent = LicenseHelper.createBackupShareIntent(screen, backupFile.file);
                screen.startActivity(Intent.createChooser(intent, backupFile.fileName));
                break;
            default:
                backupFile.file.delete();
                screen.refreshBackupList();
                break;
        }
        return Unit.INSTANCE;
    }
}
