/*
 * Handles the two buttons of a startup dialog whose AlertDialog is held in a FileRef. Which
 * constructor is called fixes the mode: the decline path dismisses the dialog and finishes the
 * whole task, and the accept path saves an acceptance flag in shared preferences, dismisses the
 * dialog and shows a welcome toast.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialog;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 1 for (Activity, FileRef) and 0 for (FileRef, Activity).
     */
    public final int mode;
    public final Activity activity;
    public final FileRef dialog;

    public DialogActionListener(Activity activity, FileRef fileRef) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = fileRef;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FileRef fileRef = this.dialog;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(fileRef, "$dialog");
                NullChecks.checkNotNullParameter(activity, "$activity");
                // The ref may still be empty when clicked, so dismissal is skipped on null, but
                // the task is finished either way.
                AppCompatDialog currentDialog = (AlertDialog) fileRef.value;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                // finishAffinity closes this activity and the ones below it in the same task.
                activity.finishAffinity();
                return;
            default:
                NullChecks.checkNotNullParameter(activity, "$activity");
                NullChecks.checkNotNullParameter(fileRef, "$dialog");
                // Mode 0 opens the preferences privately; apply writes the flag in the background,
                // so the dialog closes without waiting for disk.
                activity.getSharedPreferences("qaq_app_settings", 0).edit().putBoolean("terms_of_use_accepted_v1", true).apply();
                AppCompatDialog acceptedDialog = (AlertDialog) fileRef.value;
                if (acceptedDialog != null) {
                    acceptedDialog.dismiss();
                }
                Toast.makeText(activity, "أهلاً بك في تطبيق المحاسب بلاس 🌟", 0).show();
                return;
        }
    }

    /**
     * Swapping the argument order is the only way to get mode 0.
     */
    public DialogActionListener(FileRef fileRef, Activity activity) {
        this.mode = 0;
        this.dialog = fileRef;
        this.activity = activity;
    }
}
