/*
 * Uses a created AppCompatActivity as the context for PinLockManager's static calls. It sets a PIN
 * padded with spaces, turns the lock on by writing its flag straight into the secure preferences,
 * then checks the lock state, PIN matching and the multi-user flag.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PIN lock: the lock applies once it is on and a PIN is stored; only that PIN opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinLockTest {

    @Test
    public void storedPinOpensTheLockAndAWrongPinIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The test starts from a fresh state with no PIN stored.
        assertFalse(PinLockManager.hasPin(activity));

        // The spaces around the PIN are not part of it: "2468" without them verifies below.
        PinLockManager.setPin(activity, " 2468 ");
        // The lock is turned on by writing "app_lock_enabled" into the same secure preferences
        // that isAppLockEnabled reads.
        PinLockManager.getSecurePrefs(activity).edit().putBoolean("app_lock_enabled", true).apply();

        assertTrue(PinLockManager.isAppLockEnabled(activity) && PinLockManager.hasPin(activity));
        assertTrue(PinLockManager.verifyPin(activity, "2468"));
        assertFalse(PinLockManager.verifyPin(activity, "1357"));
        // Setting a PIN and turning the lock on leave multi-user mode off.
        assertFalse(PinLockManager.isMultiUserEnabled(activity));
    }
}
