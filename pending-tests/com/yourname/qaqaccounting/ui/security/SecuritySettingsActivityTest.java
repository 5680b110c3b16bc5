package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qaq.account.R;

import app.core.AuthManager;
import app.core.PinLockManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Security settings: a PIN set there lets the app lock be turned on. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsActivityTest {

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
}
