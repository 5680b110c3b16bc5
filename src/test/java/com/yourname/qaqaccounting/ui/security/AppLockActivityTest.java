/*
 * Tests the app lock screen through both of its unlock paths. The PIN test stores a PIN, turns the
 * lock on and clears the static unlocked flag. It then enters a wrong PIN followed by the right
 * one, checking the toast, the cleared field, the flag and the started activity after each. The
 * biometric test configures the shadow biometric manager before the activity exists, then
 * authenticates the current prompt session and expects the same unlock outcome.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.PinLockManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The lock screen opens the main screen for the stored PIN, or for biometrics where the device has them. */
@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest {

    /**
     * Closes the shared database after each test.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void aWrongPinIsRefusedAndTheStoredPinUnlocks() {
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        // The PIN and lock flag are stored after the activity is built and are read when the
        // button is clicked. PinLockManager.unlocked is a static flag that is reset here, because
        // it persists between tests in the same process.
        PinLockManager.setPin(activity, "2468");
        PinLockManager.setAppLockEnabled(activity, true);
        PinLockManager.unlocked = false;

        EditText pin = activity.findViewById(R.id.etPinInput);
        pin.setText("1357");
        activity.findViewById(R.id.btnUnlockWithPin).performClick();
        // A wrong PIN shows this exact Arabic toast, clears the input, starts nothing and leaves
        // the lock in place.
        assertEquals("رمز PIN غير صحيح!", ShadowToast.getTextOfLatestToast());
        assertEquals("", pin.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PinLockManager.unlocked);

        pin.setText("2468");
        activity.findViewById(R.id.btnUnlockWithPin).performClick();
        assertTrue(PinLockManager.unlocked);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A correct PIN sets the static flag, starts the main screen and finishes the lock screen,
        // so pressing back cannot return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void biometricsUnlockWhereTheDeviceHasThem() {
        // The biometric manager's shadow is configured before the activity is built, because the
        // activity decides during creation whether biometrics are available.
        ShadowBiometricManager biometrics = Shadow.extract(ScreenTests.app().getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // The static flag is reset so that the final assertion can only pass if the biometric
        // success sets it.
        PinLockManager.unlocked = false;
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        // Runs main-looper tasks posted up to two seconds ahead, so that a prompt started with a
        // delay already has a session for the next line to authenticate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The success callback may finish the activity in a later looper turn, hence the polling.
        ScreenTests.waitUntil(activity::isFinishing);
        assertTrue(PinLockManager.unlocked);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
