/*
 * Checks which activity the manifest's launcher starts for two security settings. firstScreen
 * builds the launcher through its lifecycle, idles the main looper so that the routing it posts
 * runs, and returns the class name of the next started activity. The tests write settings into
 * PinLockManager's secure prefs before launching. Before each test the static unlocked flag is
 * reset, and after it the database is closed.
 */
package com.yourname.qaqaccounting.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.core.PinLockManager;

import com.yourname.qaqaccounting.ui.security.AppLockActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch routing from the manifest's launcher (SplashActivity): login while multi-user mode is on, else the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @After
    public void closeDatabase() {
        com.yourname.qaqaccounting.ScreenTests.closeDatabase();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // The flag is static, so an unlock from an earlier test in the same JVM would otherwise
        // affect the routing.
        PinLockManager.unlocked = false;
    }

    private String firstScreen() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling lets routing that was posted to the main looper run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null if the launcher started nothing, which fails here
        // with a NullPointerException.
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void multiUserModeOpensTheLoginScreen() throws Exception {
        PinLockManager.getSecurePrefs(app).edit().putBoolean("multi_user_enabled", true).commit();
        assertEquals(LoginActivity.class.getName(), firstScreen());
    }

    @Test
    public void pinWithTheLockOnOpensTheLockScreen() throws Exception {
        // setPin is given a created activity as its context; the lock flag is then set separately,
        // and a PIN with the flag on leads to AppLockActivity.
        PinLockManager.setPin(Robolectric.buildActivity(AppCompatActivity.class).create().get(), "2468");
        PinLockManager.getSecurePrefs(app).edit().putBoolean("app_lock_enabled", true).commit();
        assertEquals(AppLockActivity.class.getName(), firstScreen());
    }
}
