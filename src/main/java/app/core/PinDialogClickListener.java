/*
 * Dialog button handler on the security settings screen. It changes the app lock only after the
 * typed PIN checks out. The PIN is trimmed and checked with PinLockManager; on success the stored
 * lock setting is written, the screen's lock switch is synced and a short toast confirms the
 * change. A wrong PIN changes nothing and shows a long toast.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText pinInput;
    public final SecuritySettingsActivity settingsActivity;

    public PinDialogClickListener(EditText editText, SecuritySettingsActivity securitySettingsActivity, int i) {
        this.mode = i;
        this.pinInput = editText;
        this.settingsActivity = securitySettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.mode;
        SecuritySettingsActivity activity = this.settingsActivity;
        EditText editText = this.pinInput;
        // mode 0 disables the app lock, any other mode enables it
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editText, "$etPin");
                Intrinsics.checkNotNullParameter(activity, "");
                // The input is trimmed before the check, so a correct PIN typed with a leading or
                // trailing space still matches.
                if (PinLockManager.verifyPin(activity, StringUtils.trim(editText.getText().toString()).toString())) {
                    // The setting is saved before the switch is touched, so it changes even if the
                    // switch property turns out to be uninitialized.
                    PinLockManager.setAppLockEnabled(activity, false);
                    SwitchMaterial switchAppLock = activity.switchAppLock;
                    // switchAppLock is a late-initialized property. While it is null, the Kotlin
                    // runtime throws UninitializedPropertyAccessException, and the throw null
                    // after that call is never reached.
                    if (switchAppLock != null) {
                        switchAppLock.setChecked(false);
                        // Toast duration 0 is LENGTH_SHORT, used for success. Failures pass 1,
                        // LENGTH_LONG, so the error stays on screen longer.
                        Toast.makeText(activity, "تم تعطيل قفل التطبيق بنجاح", 0).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("switchAppLock");
                    throw null;
                }
                Toast.makeText(activity, "رمز PIN غير صحيح! القفل ما زال مفعلاً لحمايتك 🛡️", 1).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(editText, "$etPin");
                Intrinsics.checkNotNullParameter(activity, "");
                // Enabling also requires the typed PIN to verify against the stored one, so the
                // lock cannot be switched on with an unknown PIN.
                if (PinLockManager.verifyPin(activity, StringUtils.trim(editText.getText().toString()).toString())) {
                    PinLockManager.setAppLockEnabled(activity, true);
                    SwitchMaterial switchAppLock2 = activity.switchAppLock;
                    if (switchAppLock2 != null) {
                        switchAppLock2.setChecked(true);
                        Toast.makeText(activity, "تم تفعيل قفل التطبيق بنجاح 🛡️", 0).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("switchAppLock");
                    throw null;
                }
                Toast.makeText(activity, "رمز PIN غير صحيح، لم يتم تفعيل القفل ❌", 1).show();
                return;
        }
    }
}
