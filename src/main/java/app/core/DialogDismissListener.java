/*
 * Click listener that dismisses the dialog it was built with.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every type value, including unknown ones, reaches the same dismiss call, so the type
        // never changes what a click does.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
