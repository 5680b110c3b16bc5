package com.yourname.qaqaccounting.ui;

import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.core.AccountingStore;
import app.core.LicenseHelper;

import com.yourname.qaqaccounting.LicenseServerRule;
import com.yourname.qaqaccounting.ScreenTests;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every start of the main screen checks the licence with the server (LicenseCheckTask); the stand-in's refusal licenses nothing. */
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
        ScreenTests.app().getSharedPreferences("qaq_app_settings", 0).edit().putBoolean("terms_of_use_accepted_v1", true).commit();
        AccountingStore.getSettingsPreferences(ScreenTests.app()).edit().putBoolean("is_business_profile_configured", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        String id = LicenseHelper.getDeviceId(activity);
        waitUntil(() -> server.stub.requests().stream().anyMatch(r -> r.startsWith("GET /api/pp_info.json")));
        List<String> asked = server.stub.requests();
        assertTrue(asked.toString(), asked.stream().anyMatch(r -> r.startsWith("GET /api/serials_api.php?action=verify_serial&serial=" + id + "&device_id=" + id)));
        SharedPreferences prefs = LicenseHelper.getLicensePrefs(activity);
        assertFalse(prefs.contains("is_server_licensed"));
        assertFalse(prefs.contains("last_server_check_time"));
        assertFalse(LicenseHelper.isLicensed(activity));
    }
}
