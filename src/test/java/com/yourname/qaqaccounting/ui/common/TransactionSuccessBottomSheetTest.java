/*
 * Shows the success sheet on a sales systems activity, puts a known summary into it, then taps one
 * of its two send buttons. With the instant-alert setting at SMS, the text button must start an
 * SMSTO intent whose body is the summary. The image button must share a JPEG stream with the
 * summary as its text.
 */
package com.yourname.qaqaccounting.ui.common;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.AppSettings;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.invoice.SalesScreens;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The success sheet sends the transaction's summary: as an SMS when the alert setting says so, or as an image. */
@RunWith(RobolectricTestRunner.class)
public class TransactionSuccessBottomSheetTest {
    /**
     * Because this is a field initializer, each test instance gets a freshly built host activity.
     */
    private final SalesSystemsActivity host = Robolectric.buildActivity(SalesSystemsActivity.class).setup().get();

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private View show() {
        TransactionSuccessBottomSheet sheet = new TransactionSuccessBottomSheet();
        sheet.show(host.getSupportFragmentManager(), "success");
        // Idling commits the show transaction and creates the view before requireView is called.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) sheet.requireView().findViewById(R.id.tvTransactionSummary)).setText("سند قبض 500");
        // The summary is set directly on the view, so both tests send a known text.
        return sheet.requireView();
    }

    @Test
    public void textButtonSendsTheSummaryBySms() {
        // The alert type is saved before the sheet is shown or its button tapped.
        new AppSettings(app()).setInstantAlertType("SMS");

        show().findViewById(R.id.btnSendWhatsappText).performClick();

        // The SMS intent is read from the application's queue of started activities.
        Intent sms = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The smsto scheme together with ACTION_SENDTO targets a messaging app; the message text
        // travels in sms_body.
        assertEquals("smsto", sms.getData().getScheme());
        assertEquals("سند قبض 500", sms.getStringExtra("sms_body"));
    }

    @Test
    public void imageButtonSharesTheReceipt() {
        View sheet = show();
        // Laying out the sheet gives its views sizes before the image is made.
        ScreenTests.layout((android.view.ViewGroup) sheet);

        sheet.findViewById(R.id.btnSendWhatsappImage).performClick();

        // Unlike the SMS intent, the image share is read from the host activity's queue.
        Intent shared = shadowOf(host).getNextStartedActivity();
        assertEquals("image/jpeg", shared.getType());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("سند قبض 500", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
