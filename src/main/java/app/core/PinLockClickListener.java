/*
 * Handles the two buttons of AppLockActivity. Action 0 starts fingerprint authentication through
 * the activity's biometricPrompt and promptInfo. Any other action checks the PIN typed into
 * etPinInput against PinLockManager. A PIN entry stores a first PIN, unlocks on a match, or
 * reports a mismatch, and both branches reach the main screen only through
 * activity.unlockAndOpenMain.
 */
package app.core;

import android.text.Editable;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.security.AppLockActivity;

public final class PinLockClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means the fingerprint button, and every other value means
     * the PIN button.
     */
    public final int action;
    public final AppLockActivity activity;

    public PinLockClickListener(AppLockActivity appLockActivity, int action) {
        this.action = action;
        this.activity = appLockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppLockActivity activity = this.activity;
        switch (this.action) {
            case 0:
                NullChecks.checkNotNull(activity, "this$0");
                // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when biometrics are usable,
                // so any other status shows a toast and stops before the prompt is touched.
                if (BiometricManager.from(activity).canAuthenticate() != 0) {
                    Toast.makeText(activity, "البصمة غير متوفرة أو غير مسجلة في هذا الجهاز", 0).show();
                    return;
                }
                // Any Exception raised in this block, whether from authenticate or from the
                // missing-field checks, ends in a toast asking for the PIN instead of propagating
                // out of onClick.
                try {
                    BiometricPrompt prompt = activity.biometricPrompt;
                    if (prompt == null) {
                        NullChecks.throwUninitialized("biometricPrompt");
                        throw null;
                    }
                    BiometricPrompt.PromptInfo info = activity.promptInfo;
                    if (info != null) {
                        prompt.authenticate(info);
                        return;
                    } else {
                        NullChecks.throwUninitialized("promptInfo");
                        throw null;
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "حدث خطأ في قراءة البصمة، يرجى إدخال PIN", 0).show();
                    return;
                }
            default:
                NullChecks.checkNotNull(activity, "this$0");
                TextInputEditText textInputEditText = activity.etPinInput;
                if (textInputEditText == null) {
                    NullChecks.throwUninitialized("etPinInput");
                    throw null;
                }
                String pin = Preconditions2.textOf(textInputEditText);
                // An empty PIN only marks the field with an error; nothing is saved or verified.
                if (pin.length() == 0) {
                    TextView textView = activity.etPinInput;
                    if (textView != null) {
                        textView.setError("أدخل رمز PIN");
                        return;
                    } else {
                        NullChecks.throwUninitialized("etPinInput");
                        throw null;
                    }
                }
                // While no PIN is stored, the first non-empty entry becomes the PIN and unlocks at
                // once, so this branch cannot fail. For example, typing 1234 saves 1234 and opens
                // the main screen.
                if (!PinLockManager.hasPin(activity)) {
                    PinLockManager.setPin(activity, pin);
                    Toast.makeText(activity, "تم حفظ رمز PIN الجديد بنجاح", 0).show();
                    activity.unlockAndOpenMain();
                    return;
                } else if (PinLockManager.verifyPin(activity, pin)) {
                    activity.unlockAndOpenMain();
                    return;
                } else {
                    Toast.makeText(activity, "رمز PIN غير صحيح!", 0).show();
                    TextInputEditText pinEditText = activity.etPinInput;
                    if (pinEditText == null) {
                        NullChecks.throwUninitialized("etPinInput");
                        throw null;
                    }
                    Editable text = pinEditText.getText();
                    if (text != null) {
                        text.clear();
                        return;
                    }
                    return;
                }
        }
    }
}
