package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

/**
 * The views of one backup file row (item_backup_file): its name, its date and size, and its three
 * buttons, which MultiTypeAdapter hands to the backup screen's handlers 0, 1 and 2 (restore, share,
 * delete).
 */
public final class BackupViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    public BackupViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.tvBackupFileName);
        this.subtitle = view.findViewById(R.id.tvBackupDetails);
        this.firstButton = view.findViewById(R.id.btnRestoreBackup);
        this.secondButton = view.findViewById(R.id.btnShareBackup);
        this.thirdButton = view.findViewById(R.id.btnDeleteBackup);
    }
}
