package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs on the main thread when the start-up licence check (LicenseCheckTask) finds this copy newly
 * licensed by the server: closes a showing activation dialog and tells the user.
 */
public final class LicenseResultCallback implements Function0<Unit> {
    public final Activity activity;
    public final int kind;

    public LicenseResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        Dialog dialog = LicenseHelper.lockDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(activity, "✅ تم التحقق من ترخيص نسختك من السيرفر وتفعيلها", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
