package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

/** Security settings: a PIN set there lets the app lock be turned on, changing it needs the current one; the other switches and the users shortcut. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void setsAPinAndThenTurnsTheLockOn() {
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        assertEquals(View.GONE, activity.tilCurrentPin.getVisibility());

        // Without a PIN the lock stays off.
        activity.switchAppLock.performClick();
        assertFalse(PinLockManager.isAppLockEnabled(activity));

        activity.etNewPin.setText("2468");
        activity.etConfirmPin.setText("2468");
        activity.findViewById(R.id.btnSavePin).performClick();
        assertTrue(PinLockManager.verifyPin(activity, "2468"));
        assertEquals(View.VISIBLE, activity.tilCurrentPin.getVisibility());

        activity.switchAppLock.setChecked(false);
        activity.switchAppLock.performClick();
        assertTrue(activity.switchAppLock.isChecked());
        assertTrue(PinLockManager.isAppLockEnabled(activity));
    }

    @Test
    public void changingThePinNeedsTheCurrentOne() {
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        PinLockManager.setPin(activity, "1357");
        activity.refreshPinSection();
        activity.etCurrentPin.setText("9999");
        activity.etNewPin.setText("8642");
        activity.etConfirmPin.setText("8642");
        activity.findViewById(R.id.btnSavePin).performClick();
        assertEquals("خطأ في التحقق الأمني: رمز PIN الحالي غير صحيح!", ShadowToast.getTextOfLatestToast());
        assertTrue(PinLockManager.verifyPin(activity, "1357"));

        activity.etCurrentPin.setText("1357");
        activity.findViewById(R.id.btnSavePin).performClick();
        assertTrue(PinLockManager.verifyPin(activity, "8642"));
    }

    @Test
    public void switchesMultiUserAndBiometricsAndOpensUsersManagement() {
        AuthManager.setCurrentUser(null);
        SecuritySettingsActivity activity = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        assertTrue(activity.switchBiometric.isChecked());
        assertFalse(activity.switchMultiUser.isChecked());

        activity.switchMultiUser.performClick();
        activity.switchBiometric.performClick();
        assertTrue(PinLockManager.isMultiUserEnabled(activity));
        assertFalse(PinLockManager.getSecurePrefs(activity).getBoolean("biometric_enabled", true));

        activity.findViewById(R.id.btnOpenUsersManagement).performClick();
        Intent users = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersManagementActivity.class.getName(), users.getComponent().getClassName());
    }
}
