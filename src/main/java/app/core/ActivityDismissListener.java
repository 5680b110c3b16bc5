package app.core;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

/**
 * Dismiss listener of the company profile dialog (GeneralSettingsClickListener passes kind 1):
 * the dialog's logo, stamp and signature previews go with it, so the screen lets go of them and
 * an image picked later (SettingsResultCallback) updates no preview.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final GeneralSettingsActivity activity;
    public final int kind;

    public ActivityDismissListener(GeneralSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.ivLogoPreview = null;
        activity.ivStampPreview = null;
        activity.ivSignaturePreview = null;
    }
}
