/*
 * Handles a switch toggle on the security settings screen, and kind selects what the switch
 * controls. Kind 0 passes the new state to PinLockManager.setMultiUserEnabled and shows a long
 * toast whose text depends on that state. Any other kind saves the state under biometric_enabled.
 * It first tries an encrypted preferences store built with a prepared master key, and if building
 * that store throws, it uses plain private preferences.
 */
package app.core;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity;

public final class BiometricToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 takes the setMultiUserEnabled path; every other value takes the biometric_enabled path.
     */
    public final int kind;
    public final SecuritySettingsActivity settingsActivity;

    public BiometricToggleListener(SecuritySettingsActivity securitySettingsActivity, int i) {
        this.kind = i;
        this.settingsActivity = securitySettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SecuritySettingsActivity securitySettingsActivity = this.settingsActivity;
        switch (this.kind) {
            case 0:
                PinLockManager.setMultiUserEnabled(securitySettingsActivity, z);
                Toast.makeText(securitySettingsActivity,
                        z
                        ? "\u062a\u0645 \u062a\u0641\u0639\u064a\u0644 \u0646\u0638\u0627\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 - \u0633\u062a\u0638\u0647\u0631 \u0634\u0627\u0634\u0629 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0639\u0646\u062f \u0628\u062f\u0621 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \ud83d\udc65"
                        : "\u062a\u0645 \u062a\u0639\u0637\u064a\u0644 \u0646\u0638\u0627\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 - \u0633\u064a\u0639\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0628\u0627\u0634\u0631\u0629 \u062f\u0648\u0646 \u0634\u0627\u0634\u0629 \u062a\u0633\u062c\u064a\u0644 \u062f\u062e\u0648\u0644 \ud83d\ude80",
                        1).show();
                return;
            default:
                SharedPreferences sharedPreferences;
                try {
                    // prepare runs before getKey so that the key handed to SecurePrefsFactory is
                    // ready.
                    MasterKeyHelper masterKeyBuilder = new MasterKeyHelper(securitySettingsActivity);
                    masterKeyBuilder.prepare();
                    sharedPreferences = SecurePrefsFactory.create(securitySettingsActivity, "qaq_secure_prefs", masterKeyBuilder.getKey());
                } catch (Throwable unused) {
                    // Fall back to plain preferences when the encrypted store cannot be opened
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. This is a separate file, so a value
                        // saved here is not seen in qaq_secure_prefs, and a value in
                        // qaq_secure_prefs is not seen here.
                        sharedPreferences = securitySettingsActivity.getSharedPreferences("qaq_fallback_prefs", 0);
                    } catch (Exception e) {
                        // If even plain preferences cannot be opened, the toggle is dropped
                        // without saving anything.
                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    // apply writes to disk asynchronously, so a failed disk write is not reported
                    // here; the catch only covers exceptions thrown by edit or putBoolean.
                    sharedPreferences.edit().putBoolean("biometric_enabled", z).apply();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
