/*
 * Tests the licence checks MainActivity makes when it starts, against the server run by
 * LicenseServerRule, which records each request as a method-and-path string. openMain seeds both
 * first-start preferences and builds the screen. The first test then reads the recorded requests
 * and the licence preferences. The second test pushes the trial count past its limit so the lock
 * dialog appears, then drives the dialog's own server check.
 */
package com.yourname.qaqaccounting.ui;

import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.core.AccountingStore;
import app.core.LicenseHelper;

import com.qaq.account.R;
import com.yourname.qaqaccounting.LicenseServerRule;
import com.yourname.qaqaccounting.ScreenTests;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every start of the main screen checks the licence with the server (LicenseCheckTask); past the trial it shows the lock
 * dialog, whose check asks the server too. The stand-in's refusal licenses nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLicenseCheckTest {
    @Rule
    public final LicenseServerRule server = new LicenseServerRule();

    @After
    public void tearDown() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void startAsksTheServerAndARefusalStoresNoLicence() {
        MainActivity activity = openMain();

        String id = LicenseHelper.getDeviceId(activity);
        // Waits for the pp_info request, then requires that a verify_serial request went out with
        // the device id as both the serial and the device id.
        waitUntil(() -> server.stub.requests().stream().anyMatch(r -> r.startsWith("GET /api/pp_info.json")));
        List<String> asked = server.stub.requests();
        assertTrue(asked.toString(), asked.stream().anyMatch(r -> r.startsWith("GET /api/serials_api.php?action=verify_serial&serial=" + id + "&device_id=" + id)));
        SharedPreferences prefs = LicenseHelper.getLicensePrefs(activity);
        // A refused check writes neither the licensed flag nor the time of the last check.
        assertFalse(prefs.contains("is_server_licensed"));
        assertFalse(prefs.contains("last_server_check_time"));
        assertFalse(LicenseHelper.isLicensed(activity));
    }

    @Test
    public void pastTheTrialTheLockDialogsServerCheckIsRefusedAndUnlocksNothing() {
        // 400 trial operations is enough for isTrialExpired to be true, as the last assertion
        // shows, so the lock dialog opens on start.
        LicenseHelper.setTrialOpsCount(ScreenTests.app(), 400);
        // Static, so a dialog an earlier test of this sandbox left showing would stand in for the new one.
        LicenseHelper.lockDialog = null;
        MainActivity activity = openMain();

        Dialog dialog = LicenseHelper.lockDialog;
        // The lock dialog shows the same device id that LicenseHelper reports.
        assertEquals(LicenseHelper.getDeviceId(activity), ScreenTests.text(dialog.getWindow().getDecorView(), R.id.tvDeviceId));
        dialog.findViewById(R.id.btnCheckServerLicense).performClick();
        TextView notice = dialog.findViewById(R.id.tvServerNotice);
        // The notice filling in marks the end of the check. By then the progress bar is gone and
        // the dialog is still showing.
        waitUntil(() -> notice.getText().length() > 0);

        assertEquals(View.GONE, dialog.findViewById(R.id.pbCheckingLicense).getVisibility());
        assertTrue(dialog.isShowing());
        assertFalse(LicenseHelper.isLicensed(activity));
        assertTrue(LicenseHelper.isTrialExpired(activity, 0));
    }

    /**
     * commit stores both flags synchronously, so the new activity starts past the terms and
     * profile prompts.
     */
    private static MainActivity openMain() {
        ScreenTests.app().getSharedPreferences("qaq_app_settings", 0).edit().putBoolean("terms_of_use_accepted_v1", true).commit();
        AccountingStore.getSettingsPreferences(ScreenTests.app()).edit().putBoolean("is_business_profile_configured", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
