package app.core;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity;

/**
 * The security screen's "set a PIN to turn the lock on" dialog (mode 4): the new PIN and its
 * confirmation are checked as the PIN card checks them (at least four digits, both equal); then the
 * PIN is stored and the app lock turned on.
 */
public final class TwoInputDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText pinInput;
    public final EditText confirmInput;
    public final SecuritySettingsActivity settingsActivity;

    public TwoInputDialogClickListener(EditText pinInput, EditText confirmInput, SecuritySettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.pinInput = pinInput;
        this.confirmInput = confirmInput;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SecuritySettingsActivity activity = this.settingsActivity;
        String pin = MessageFormatter.readText(this.pinInput);
        String confirm = MessageFormatter.readText(this.confirmInput);
        if (pin.length() < 4) {
            Toast.makeText(activity, "يجب أن يتكون رمز PIN الجديد من 4 إلى 8 أرقام", 1).show();
            return;
        }
        if (!pin.equals(confirm)) {
            Toast.makeText(activity, "رمز التأكيد غير مطابق للرمز الجديد", 1).show();
            return;
        }
        // As in the PIN card: the PIN is written before the lock is enabled.
        PinLockManager.setPin(activity, pin);
        PinLockManager.setAppLockEnabled(activity, true);
        activity.switchAppLock.setChecked(true);
        activity.refreshPinSection();
    }
}
