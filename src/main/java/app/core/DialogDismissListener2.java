/*
 * Click listener that dismisses the AppCompatDialog it was built with. The switch on dialogAction
 * has branches for 0, 1 and any other value, and each one does the same three steps. It reads
 * GeneralSettingsActivity.DEFAULT_FLAGS, checks the dialog is non-null and calls dismiss, so the
 * selector value does not change the outcome.
 */
package app.core;

import androidx.appcompat.app.AppCompatDialog;

import android.view.View;

import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int dialogAction;
    public final AppCompatDialog dialog;

    public DialogDismissListener2(AppCompatDialog dialog, int i) {
        this.dialogAction = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.dialogAction;
        AppCompatDialog baseDialogFragment = this.dialog;
        switch (i) {
            case 0: {
                // Reading the static field makes sure GeneralSettingsActivity is initialized; the
                // local value is not read afterwards.
                int marker = GeneralSettingsActivity.DEFAULT_FLAGS;
                // Throws, naming "$dialog", if the dialog is null, so dismiss is never reached on
                // null.
                Intrinsics.checkNotNullParameter(baseDialogFragment, "$dialog");
                baseDialogFragment.dismiss();
                return;
            }
            case 1: {
                int marker = GeneralSettingsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseDialogFragment, "$dialog");
                baseDialogFragment.dismiss();
                return;
            }
            default: {
                int marker = GeneralSettingsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseDialogFragment, "$dialog");
                baseDialogFragment.dismiss();
                return;
            }
        }
    }
}
