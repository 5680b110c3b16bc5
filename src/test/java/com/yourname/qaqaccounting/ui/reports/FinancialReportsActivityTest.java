package com.yourname.qaqaccounting.ui.reports;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.reports.ReportsScreens.postCashSale;
import static com.yourname.qaqaccounting.ui.reports.ReportsScreens.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Financial statements over this month: the income statement and trial balance of posted entries, and their export. */
@RunWith(RobolectricTestRunner.class)
@Config
public class FinancialReportsActivityTest {

    @Before
    public void postSaleAndRent() {
        postCashSale();
        int rent = account("إيجار المحل", "مصروف");
        postVoucher("PV-1", "سند صرف", rent, CASH_BOX, 150.0);
    }

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void showsTheIncomeStatementAndTrialBalanceOfPostedEntries() {
        FinancialReportsActivity activity = Robolectric.buildActivity(FinancialReportsActivity.class).setup().get();
        waitUntil(() -> "350.00 ر.ي".equals(activity.tvNetProfitAmount.getText().toString()));
        // 1000 gross less 100 discount is 900 net; less 400 cost is 500 gross profit; less 150 rent is 350.
        assertEquals("1,000.00 ر.ي", activity.tvSalesRevenue.getText().toString());
        assertEquals("- 100.00 ر.ي", activity.tvDiscountsAmount.getText().toString());
        assertEquals("400.00 ر.ي", activity.tvCogsAmount.getText().toString());
        assertEquals("500.00 ر.ي", activity.tvGrossProfit.getText().toString());
        assertEquals("150.00 ر.ي", activity.tvExpensesAmount.getText().toString());

        waitUntil(() -> activity.trialBalanceAdapter.getItemCount() > 0);
        View cash = row(activity.trialBalanceRecycler, R.id.tvAccountId, String.valueOf(CASH_BOX));
        assertEquals("900.00", text(cash, R.id.tvDebit));
        assertEquals("150.00", text(cash, R.id.tvCredit));
        View rent = row(activity.trialBalanceRecycler, R.id.tvAccountName, "إيجار المحل");
        assertEquals("150.00", text(rent, R.id.tvDebit));
        assertEquals("0.00", text(rent, R.id.tvCredit));
    }

    /** The tab bar holds the income statement and the trial balance, each tab showing its own statement. */
    @Test
    public void eachTabShowsItsOwnStatement() {
        FinancialReportsActivity activity = Robolectric.buildActivity(FinancialReportsActivity.class).setup().get();
        assertEquals(2, activity.tabLayoutReports.getTabCount());
        assertTrue(activity.tvNetProfitAmount.isShown());
        assertFalse(activity.trialBalanceRecycler.isShown());
        activity.tabLayoutReports.getTabAt(1).select();
        assertFalse(activity.tvNetProfitAmount.isShown());
        assertTrue(activity.trialBalanceRecycler.isShown() && activity.exportTrialBalanceExcelButton.isShown());
    }

    /**
     * The trial balance export button writes the posted balances into a sheet and shares it. (The PDF buttons cannot be driven here:
     * Robolectric has no PdfDocument, whose pages fail with "document is closed!", so they end in the failure toast.)
     */
    @Test
    public void trialBalanceExportIsSharedThroughAChooser() throws Exception {
        FinancialReportsActivity activity = Robolectric.buildActivity(FinancialReportsActivity.class).setup().get();
        waitUntil(() -> activity.trialBalanceAdapter.getItemCount() > 0);
        activity.exportTrialBalanceExcelButton.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File[] files = new File(activity.getCacheDir(), "excel_exports").listFiles();
        assertEquals(1, files.length);
        assertTrue(stream.toString().endsWith(files[0].getName()));
        String rows = sheet(files[0]);
        // The cash box: 900 in, 150 out, 750 left; the rent: 150 spent.
        assertTrue(rows, rows.contains("إيجار المحل") && rows.contains("900.00") && rows.contains("750.00"));
    }
}
