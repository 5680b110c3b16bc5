/*
 * Tests the message templates screen. The screen is reached through the drawer's instant-SMS item,
 * and the intent that item starts is used to build it. The test types the header and debit texts,
 * picks SMS, the zero prefix and text-only WhatsApp, then saves, and checks that the screen
 * finishes. A fresh instance must show the same texts and choices. An account created before
 * saving must also end up with SMS as its preferred notification type.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.MainActivity;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message templates screen (drawer "instant SMS") saves its texts and choices, shows them again, and moves every account to SMS alerts. */
@RunWith(RobolectricTestRunner.class)
public class MessageTemplatesActivityTest {

    /**
     * Closes the shared database after the test.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private static boolean checked(MessageTemplatesActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void savedTemplatesAreShownAgainAndSmsAlertsApplyToEveryAccount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // Performs the drawer menu item directly, without opening the drawer, so the test
        // exercises only the menu's routing to this screen.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_instant_sms, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        MessageTemplatesActivity activity = Robolectric.buildActivity(MessageTemplatesActivity.class, open).setup().get();
        // The account is created before saving, so the SMS choice can only reach it if the save
        // updates accounts that already exist.
        int customer = ScreenTests.account("عميل الرسائل", "عميل");

        ((EditText) activity.findViewById(R.id.etMsgHeader)).setText(" متجر النور ");
        ((EditText) activity.findViewById(R.id.etMsgDebit)).setText("مطلوب منكم");
        ((CompoundButton) activity.findViewById(R.id.rbInstantTypeSms)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.rbPrefixZero)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.rbWaTextOnly)).setChecked(true);
        activity.findViewById(R.id.btnSaveMsgSettings).performClick();
        assertTrue(activity.isFinishing());

        MessageTemplatesActivity again = Robolectric.buildActivity(MessageTemplatesActivity.class).setup().get();
        // The header was typed with padding spaces and is expected back trimmed.
        assertEquals("متجر النور", ScreenTests.text(again.getWindow().getDecorView(), R.id.etMsgHeader));
        assertEquals("مطلوب منكم", ScreenTests.text(again.getWindow().getDecorView(), R.id.etMsgDebit));
        assertTrue(checked(again, R.id.rbInstantTypeSms) && checked(again, R.id.rbPrefixZero) && checked(again, R.id.rbWaTextOnly));
        // The account is read through its Flow's first value, and polled, because the update to
        // existing accounts finishes asynchronously after save.
        ScreenTests.waitUntil(() -> "SMS".equals(ScreenTests.<AccountEntity>run((s, c) -> FlowKt.first(ScreenTests.dao().getAccountById(customer), c)).getPreferredNotificationType()));
    }
}
