/*
 * Robolectric tests of the voucher settings screen, checked against the settings SharedPreferences
 * that AccountingStore returns. The first test edits a text field, a channel radio button and one
 * row switch, then saves. It checks the stored keys, reopens the screen to see the values again,
 * and polls the database until an account that existed before the save has taken the chosen
 * channel. The second test recreates the activity to copy a rotation and checks that each settings
 * row keeps its own switch state, though every row's switch has the same id.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.AccountingStore;
import kotlinx.coroutines.flow.FlowKt;

/** The voucher settings screen saves its fields and rows, shows them again, and moves every account to the chosen channel. */
@RunWith(RobolectricTestRunner.class)
public class VoucherSettingsActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void savedVoucherSettingsAreShownAgainAndApplyToEveryAccount() {
        VoucherSettingsActivity activity = Robolectric.buildActivity(VoucherSettingsActivity.class).setup().get();
        // The account exists before the save, so the wait at the end proves that saving updates
        // existing accounts and not only new ones.
        int customer = ScreenTests.account("عميل تجربة", "عميل");

        ((EditText) activity.findViewById(R.id.etOpReceipt)).setText("  استلمنا منكم ");
        ((RadioButton) activity.findViewById(R.id.rbInstantChannelSms)).setChecked(true);
        ((MaterialSwitch) activity.findViewById(R.id.rowTimeIdle).findViewById(R.id.switchSetting)).setChecked(true);
        // The save path finishes the activity, as the isFinishing check on the next line shows.
        activity.findViewById(R.id.btnSaveVoucherSettings).performClick();
        assertTrue(activity.isFinishing());

        SharedPreferences prefs = AccountingStore.getSettingsPreferences(activity);
        // The label was typed with spaces on both sides, and the stored label is trimmed.
        assertEquals("استلمنا منكم", prefs.getString("op_receipt_label", null));
        assertEquals("SMS", prefs.getString("instant_voucher_channel", null));
        // One SMS radio choice writes both the voucher channel key and the alert type key.
        assertEquals("SMS", prefs.getString("instant_alert_type", null));
        assertTrue(prefs.getBoolean("auto_update_time_idle", false));

        // A new instance must load the stored values into its widgets.
        VoucherSettingsActivity again = Robolectric.buildActivity(VoucherSettingsActivity.class).setup().get();
        assertEquals("استلمنا منكم", ((EditText) again.findViewById(R.id.etOpReceipt)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.rbInstantChannelSms)).isChecked());
        assertTrue(((MaterialSwitch) again.findViewById(R.id.rowTimeIdle).findViewById(R.id.switchSetting)).isChecked());

        // The account change happens asynchronously, so the test polls the account row (the first
        // value of its flow) until its preferred notification type is SMS.
        ScreenTests.waitUntil(() -> "SMS".equals(ScreenTests.<AccountEntity>run((s, c) -> FlowKt.first(ScreenTests.dao().getAccountById(customer), c)).getPreferredNotificationType()));
    }

    @Test
    public void rotatingTheScreenKeepsEachSwitchSetting() {
        ActivityController<VoucherSettingsActivity> controller = Robolectric.buildActivity(VoucherSettingsActivity.class).setup();
        ((MaterialSwitch) controller.get().findViewById(R.id.rowTimeIdle).findViewById(R.id.switchSetting)).setChecked(true);

        // recreate tears the activity down and builds it again, as a configuration change does.
        controller.recreate();

        SharedPreferences prefs = AccountingStore.getSettingsPreferences(controller.get());
        assertTrue(prefs.getBoolean("auto_update_time_idle", false));
        // Read with default true, so this fails only if recreating wrote false to a row that was
        // never touched.
        assertTrue(prefs.getBoolean("add_acc_name_entry", true));
        assertTrue(((MaterialSwitch) controller.get().findViewById(R.id.rowTimeIdle).findViewById(R.id.switchSetting)).isChecked());
        // The total-statement row has the same switchSetting id as the idle row, yet it must stay
        // off instead of taking the idle row's checked state.
        assertFalse(((MaterialSwitch) controller.get().findViewById(R.id.rowTotalTxStatement).findViewById(R.id.switchSetting)).isChecked());
    }
}
