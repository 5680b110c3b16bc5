package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.core.AccountingStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The voucher settings screen saves its fields and rows, shows them again, and moves every account to the chosen channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoucherSettingsActivityTest {

    @Test
    public void savedVoucherSettingsAreShownAgainAndApplyToEveryAccount() throws Exception {
        VoucherSettingsActivity activity = Robolectric.buildActivity(VoucherSettingsActivity.class).setup().get();
        AccountingDao dao = AppDatabase.getDatabase(activity).accountingDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAccount(new AccountEntity(0, "عميل تجربة", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L), c));

        ((EditText) activity.findViewById(R.id.etOpReceipt)).setText("  استلمنا منكم ");
        ((RadioButton) activity.findViewById(R.id.rbInstantChannelSms)).setChecked(true);
        ((MaterialSwitch) activity.findViewById(R.id.rowTimeIdle).findViewById(R.id.switchSetting)).setChecked(true);
        activity.findViewById(R.id.btnSaveVoucherSettings).performClick();
        assertTrue(activity.isFinishing());

        SharedPreferences prefs = AccountingStore.getSettingsPreferences(activity);
        assertEquals("استلمنا منكم", prefs.getString("op_receipt_label", null));
        assertEquals("SMS", prefs.getString("instant_voucher_channel", null));
        assertEquals("SMS", prefs.getString("instant_alert_type", null));
        assertTrue(prefs.getBoolean("auto_update_time_idle", false));

        VoucherSettingsActivity again = Robolectric.buildActivity(VoucherSettingsActivity.class).setup().get();
        assertEquals("استلمنا منكم", ((EditText) again.findViewById(R.id.etOpReceipt)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.rbInstantChannelSms)).isChecked());
        assertTrue(((MaterialSwitch) again.findViewById(R.id.rowTimeIdle).findViewById(R.id.switchSetting)).isChecked());

        String type = null;
        for (int i = 0; i < 100 && !"SMS".equals(type); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            List<AccountEntity> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.getAllAccounts(), c));
            type = accounts.get(0).getPreferredNotificationType();
        }
        assertEquals("SMS", type);
    }
}
