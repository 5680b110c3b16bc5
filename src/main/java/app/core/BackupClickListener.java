package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The three buttons of a backup file row (MultiTypeAdapter mode 0). Index 0 hands the row's file to
 * the adapter's listener, 1 to its argument and 2 to its formatter, the three BackupActionHandlers
 * the backup screen passed in that order.
 */
public final class BackupClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final BackupFile backupFile;
    public final int index;

    public BackupClickListener(MultiTypeAdapter adapter, BackupFile backupFile, int index) {
        this.adapter = adapter;
        this.backupFile = backupFile;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                this.adapter.listener.invoke(this.backupFile);
                return;
            case 1:
                ((Function1) this.adapter.argument).invoke(this.backupFile);
                return;
            default:
                ((Function1) this.adapter.formatter).invoke(this.backupFile);
                return;
        }
    }
}
