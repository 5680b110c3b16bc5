/*
 * Clears LicenseHelper's static lockDialog reference whenever the dialog it is attached to is
 * dismissed.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LicenseHelper.lockDialog = null;
    }
}
