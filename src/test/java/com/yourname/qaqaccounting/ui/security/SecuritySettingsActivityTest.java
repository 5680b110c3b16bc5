/*
 * Robolectric tests of the security settings screen, checked against the state PinLockManager
 * stores. Each test signs out, builds the activity and drives its public fields, switches and
 * buttons. It then checks both the widgets and what PinLockManager reports. Once a PIN exists, a
 * click on the lock switch opens an AlertDialog that asks for it. confirmPin fills and confirms
 * the newest dialog, then drains the main looper so the outcome is in place before the asserts
 * run.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

import app.core.AuthManager;
import app.core.PinLockManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Security settings: saving a PIN turns the app lock on, changing the PIN or turning the lock off needs the current one; the other switches and the users shortcut. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void savingAPinTurnsTheLockOn() {
        // With no user signed in, the screen works only from PinLockManager's device-wide state.
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        // No PIN is stored yet, so there is nothing to check a current PIN against and its field
        // stays hidden.
        assertEquals(View.GONE, activity.tilCurrentPin.getVisibility());

        // Without a PIN the lock stays off.
        activity.switchAppLock.performClick();
        // A click on the lock switch before any PIN exists must leave the stored lock flag off.
        assertFalse(PinLockManager.isAppLockEnabled(activity));

        activity.etNewPin.setText("2468");
        activity.etConfirmPin.setText("2468");
        // Both new-PIN fields hold the same 2468, so the save is accepted without a current PIN.
        activity.findViewById(R.id.btnSavePin).performClick();
        assertTrue(PinLockManager.verifyPin(activity, "2468"));
        // With a PIN now stored, the current-PIN field shows, and saving the first PIN also turned
        // the lock switch and the stored flag on.
        assertEquals(View.VISIBLE, activity.tilCurrentPin.getVisibility());
        assertTrue(activity.switchAppLock.isChecked());
        assertTrue(PinLockManager.isAppLockEnabled(activity));
    }

    @Test
    public void turningTheLockOffNeedsTheCurrentPin() {
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        activity.etNewPin.setText("2468");
        activity.etConfirmPin.setText("2468");
        activity.findViewById(R.id.btnSavePin).performClick();

        activity.switchAppLock.performClick();
        // 1357 is not the saved 2468, so the dialog must refuse and leave both the switch and the
        // stored flag on.
        confirmPin("1357");
        assertTrue(activity.switchAppLock.isChecked());
        assertTrue(PinLockManager.isAppLockEnabled(activity));

        activity.switchAppLock.performClick();
        // The matching PIN lets the same switch click go through, turning off both the switch and
        // the stored flag.
        confirmPin("2468");
        assertFalse(activity.switchAppLock.isChecked());
        assertFalse(PinLockManager.isAppLockEnabled(activity));
    }

    /** Types the PIN into the dialog the lock switch opened and confirms it. */
    private static void confirmPin(String pin) {
        // Takes the most recent dialog, which is the one the switch click just opened; the cast
        // throws if that dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input has no id to look up, so the first EditText in its view tree is used.
        findEditText(dialog.getWindow().getDecorView()).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work that the positive button posts to the main looper runs here, before the caller
        // reads the switch and the stored flag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition also checks the type, so a leaf view that is not an EditText never
        // enters the loop and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void changingThePinNeedsTheCurrentOne() {
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        // The PIN is stored directly, bypassing the screen. refreshPinSection makes the screen
        // read it again, so the current-PIN check applies to this save.
        PinLockManager.setPin(activity, "1357");
        activity.refreshPinSection();
        activity.etCurrentPin.setText("9999");
        activity.etNewPin.setText("8642");
        activity.etConfirmPin.setText("8642");
        activity.findViewById(R.id.btnSavePin).performClick();
        // A wrong current PIN (9999 against 1357) must show exactly this toast.
        assertEquals("خطأ: رمز PIN السابق غير صحيح، لا يمكن تغيير الرمز ❌", ShadowToast.getTextOfLatestToast());
        // The rejected save must leave the old PIN in place.
        assertTrue(PinLockManager.verifyPin(activity, "1357"));

        activity.etCurrentPin.setText("1357");
        // The new-PIN fields still hold 8642; only the current PIN is corrected, so this second
        // click changes the PIN.
        activity.findViewById(R.id.btnSavePin).performClick();
        assertTrue(PinLockManager.verifyPin(activity, "8642"));
    }

    @Test
    public void switchesMultiUserAndBiometricsAndOpensUsersManagement() {
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        // A fresh screen shows biometrics on and multi-user off.
        assertTrue(activity.switchBiometric.isChecked());
        assertFalse(activity.switchMultiUser.isChecked());

        activity.switchMultiUser.performClick();
        activity.switchBiometric.performClick();
        assertTrue(PinLockManager.isMultiUserEnabled(activity));
        // The flag is read raw with default true, so this assert passes only if false was actually
        // written.
        assertFalse(PinLockManager.getSecurePrefs(activity).getBoolean("biometric_enabled", true));

        activity.findViewById(R.id.btnOpenUsersManagement).performClick();
        // The next intent Robolectric recorded is checked instead of launching the users screen.
        Intent users = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersManagementActivity.class.getName(), users.getComponent().getClassName());
    }
}
