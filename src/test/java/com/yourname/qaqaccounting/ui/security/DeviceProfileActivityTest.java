/*
 * Tests the device activation screen against a local license server provided by LicenseServerRule.
 * It checks that the device id and the trial badge are shown when the screen opens. It then
 * presses the server check and expects the button to be disabled while the request runs. When the
 * answer comes back as "not active", the test expects a dialog, the button re-enabled, the
 * progress bar hidden and the trial badge unchanged. The stored license state must stay
 * unlicensed, and the request sent to the server must carry the device id.
 */
package com.yourname.qaqaccounting.ui.security;

import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.core.LicenseHelper;

import com.qaq.account.R;
import com.yourname.qaqaccounting.LicenseServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The activation screen: the device id, the trial state, and its server check refused by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileActivityTest {
    /**
     * The rule starts the license server before each test and records every request it receives,
     * which the last assertion reads.
     */
    @Rule
    public final LicenseServerRule server = new LicenseServerRule();

    @Test
    public void showsTheIdAndTheTrialAndTheServersRefusal() {
        DeviceProfileActivity activity = Robolectric.buildActivity(DeviceProfileActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals(LicenseHelper.getDeviceId(activity), text(screen, R.id.tvDeviceId));
        // The badge text embeds the remaining trial operations out of 400, so the expected string
        // is built from the same helper the screen uses.
        String trial = "⏳ نسخة تجريبية قيد التشغيل (متبقي: " + LicenseHelper.getRemainingTrialOps(activity) + " حركة من أصل 400)";
        assertEquals(trial, text(screen, R.id.tvLicenseStatusBadge));

        activity.btnCheckServerLicense.performClick();
        // The button is disabled synchronously on click, before any response arrives, so a second
        // press cannot start a second check.
        assertFalse(activity.btnCheckServerLicense.isEnabled());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog answer = ShadowDialog.getLatestDialog();
        String message = ((android.widget.TextView) answer.findViewById(android.R.id.message)).getText().toString();
        // The dialog message is passed as the assertion's failure text, so a mismatch shows what
        // the server answer actually produced.
        assertTrue(message, message.contains("غير مفعل"));
        assertTrue(activity.btnCheckServerLicense.isEnabled());
        assertEquals(View.GONE, activity.pbCheckingLicense.getVisibility());
        assertEquals(trial, text(screen, R.id.tvLicenseStatusBadge));
        assertFalse(LicenseHelper.isLicensed(activity));
        // The default of true means this assertion passes only if the key was actually written as
        // false, not merely left absent.
        assertFalse(LicenseHelper.getLicensePrefs(activity).getBoolean("is_server_licensed", true));
        // The recorded requests are printed on failure. The first request must carry the device id
        // as its serial parameter.
        assertTrue(server.stub.requests().toString(), server.stub.requests().get(0).contains("serial=" + LicenseHelper.getDeviceId(activity)));
    }
}
