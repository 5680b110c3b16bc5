package app.core;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The licence dialog's answer from LicenseHelper.shared.verify (success, message): the progress is
 * hidden and the button enabled again either way, the server's message is shown in the dialog;
 * on success the dialog closes and onVerified runs.
 */
public final class VerifyResultCallback implements Function2<Boolean, String, Unit> {
    public final ProgressBar progressBar;
    public final MaterialButton button;
    public final Context context;
    public final AlertDialog dialog;
    public final Function0 onVerified;
    public final TextView messageView;

    public VerifyResultCallback(ProgressBar progressBar, MaterialButton button, Context context, AlertDialog dialog, Function0 onVerified, TextView messageView) {
        this.progressBar = progressBar;
        this.button = button;
        this.context = context;
        this.dialog = dialog;
        this.onVerified = onVerified;
        this.messageView = messageView;
    }

    @Override
    public final Unit invoke(Boolean success, String message) {
        // 8 is View.GONE.
        this.progressBar.setVisibility(8);
        this.button.setEnabled(true);
        this.messageView.setText(message);
        if (success.booleanValue()) {
            this.dialog.dismiss();
            this.onVerified.invoke();
        }
        return Unit.INSTANCE;
    }
}
