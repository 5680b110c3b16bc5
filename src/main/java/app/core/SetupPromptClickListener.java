package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

/**
 * The business-setup prompt's "continue": opens the general settings, where the company profile
 * (name, phone, address) is filled in.
 */
public final class SetupPromptClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public SetupPromptClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.setupPromptShown = true;
        this.activity.startActivity(new Intent(this.activity, GeneralSettingsActivity.class));
    }
}
