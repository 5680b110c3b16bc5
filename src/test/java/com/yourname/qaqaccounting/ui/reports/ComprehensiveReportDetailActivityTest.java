package com.yourname.qaqaccounting.ui.reports;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The report detail screen, opened as the hub opens it: the cash box report lists the box's movements. */
@RunWith(RobolectricTestRunner.class)
@Config
public class ComprehensiveReportDetailActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void cashBoxReportListsReceiptsAndPaymentsAndSharesThem() {
        int customer = account("عميل سالم", "عميل");
        int rent = account("إيجار المحل", "مصروف");
        postVoucher("RV-1", "سند قبض", CASH_BOX, customer, 300.0);
        postVoucher("PV-1", "سند صرف", rent, CASH_BOX, 100.0);
        Intent intent = new Intent(ScreenTests.app(), ComprehensiveReportDetailActivity.class)
                .putExtra("REPORT_TYPE", "cashbox").putExtra("REPORT_TITLE", "حركة الصندوق النقدية");
        ComprehensiveReportDetailActivity activity = Robolectric.buildActivity(ComprehensiveReportDetailActivity.class, intent).setup().get();
        waitUntil(() -> activity.reportAdapter.getItemCount() == 2);
        assertTrue(activity.tvKpi1Amount.getText().toString().startsWith("300.00"));
        assertTrue(activity.tvKpi2Amount.getText().toString().startsWith("100.00"));
        assertTrue(activity.tvKpi3Amount.getText().toString().startsWith("200.00"));
        row(activity.reportDataList, R.id.tvRowBadge, "مقبوضات 📥");
        row(activity.reportDataList, R.id.tvRowBadge, "مدفوعات 📤");

        activity.btnShareReportWhatsApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("حركة الصندوق النقدية"));
    }
}
