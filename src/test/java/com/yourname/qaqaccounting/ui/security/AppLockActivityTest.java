package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

/** The lock screen opens the main screen only for the stored PIN. */
@RunWith(RobolectricTestRunner.class)
public class AppLockActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void aWrongPinIsRefusedAndTheStoredPinUnlocks() {
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        PinLockManager.setPin(activity, "2468");
        PinLockManager.setAppLockEnabled(activity, true);
        PinLockManager.unlocked = false;

        EditText pin = activity.findViewById(R.id.etPinInput);
        pin.setText("1357");
        activity.findViewById(R.id.btnUnlockWithPin).performClick();
        assertEquals("رمز PIN غير صحيح!", ShadowToast.getTextOfLatestToast());
        assertEquals("", pin.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PinLockManager.unlocked);

        pin.setText("2468");
        activity.findViewById(R.id.btnUnlockWithPin).performClick();
        assertTrue(PinLockManager.unlocked);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
