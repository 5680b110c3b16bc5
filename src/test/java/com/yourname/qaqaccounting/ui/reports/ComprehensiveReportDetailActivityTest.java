/*
 * Robolectric tests of the report detail screen. Each test posts entries through the ScreenTests
 * or ReportsScreens helpers, opens the screen with openReport as the hub would, and waits for the
 * asynchronous load before it reads KPI texts and adapter rows. They cover the cash box report's
 * figures, sharing and Excel export, the period chips and the search filter, and the totals of
 * every report type over one cash sale. They also cover the hand-over of pl and trial to
 * FinancialReportsActivity, and Bluetooth printing, checked by the opening raster command and by
 * comparing the printed bitmap against a receipt rendered in the test.
 */
package com.yourname.qaqaccounting.ui.reports;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.line;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.reports.ReportsScreens.openReport;
import static com.yourname.qaqaccounting.ui.reports.ReportsScreens.postCashSale;
import static com.yourname.qaqaccounting.ui.reports.ReportsScreens.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.core.AccountingStore;
import app.core.ReportRowItem;
import app.core.ThermalPrinter;
import app.core.ThermalPrinterTest.SocketSink;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.ui.invoice.SalesScreens;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/** The report detail screen, opened as the hub opens it: each report's figures, share, export and print. */
@RunWith(RobolectricTestRunner.class)
@Config
public class ComprehensiveReportDetailActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void cashBoxReportListsReceiptsAndPaymentsSharesAndExportsThem() throws Exception {
        int customer = account("عميل سالم", "عميل");
        int rent = account("إيجار المحل", "مصروف");
        // The receipt brings 300 into the cash box from the customer and the payment takes 100 out
        // of it for rent. The KPIs should therefore read 300 in, 100 out and 300 − 100 = 200 left.
        postVoucher("RV-1", "سند قبض", CASH_BOX, customer, 300.0);
        postVoucher("PV-1", "سند صرف", rent, CASH_BOX, 100.0);
        ComprehensiveReportDetailActivity activity = openReport("cashbox", "حركة الصندوق النقدية");
        // There is one row per voucher, and they arrive from an async load.
        waitUntil(() -> activity.reportAdapter.getItemCount() == 2);
        assertTrue(activity.tvKpi1Amount.getText().toString().startsWith("300.00"));
        assertTrue(activity.tvKpi2Amount.getText().toString().startsWith("100.00"));
        assertTrue(activity.tvKpi3Amount.getText().toString().startsWith("200.00"));
        // Looks up one row for each badge, one for the receipt and one for the payment.
        row(activity.reportDataList, R.id.tvRowBadge, "مقبوضات 📥");
        row(activity.reportDataList, R.id.tvRowBadge, "مدفوعات 📤");

        activity.btnShareReportWhatsApp.performClick();
        // Sharing starts a chooser whose wrapped EXTRA_INTENT carries the report as plain text,
        // with the title first.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("حركة الصندوق النقدية"));

        activity.btnExportReportExcel.performClick();
        // The export also ends in a chooser, so the workbook itself is read back from the cache's
        // excel_exports folder.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        File[] files = new File(activity.getCacheDir(), "excel_exports").listFiles();
        // The first listed file in that folder is taken as this export.
        String rows = sheet(files[0]);
        assertTrue(files[0].getName(), files[0].getName().startsWith("report_cashbox_"));
        assertTrue(rows, rows.contains("مقبوضات 📥") && rows.contains("300.00") && rows.contains("100.00"));
    }

    /** The report runs over this month until another period is picked; the search box narrows its rows. */
    @Test
    public void periodChipsAndSearchNarrowTheRows() {
        int customer = account("عميل سالم", "عميل");
        postVoucher("RV-2", "سند قبض", CASH_BOX, customer, 300.0);
        // An entry 400 days back falls outside the current month, so it only counts once All time
        // is picked. The KPI is 300 this month and 300 + 250 = 550 over all time.
        long lastYear = System.currentTimeMillis() - 400L * 24 * 3600 * 1000;
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, lastYear, "RV-1", "سند قبض", ""),
                Arrays.asList(line(CASH_BOX, 250.0, 0.0), line(customer, 0.0, 250.0)), c));
        ComprehensiveReportDetailActivity activity = openReport("cashbox", null);
        waitUntil(() -> activity.reportAdapter.getItemCount() == 1);
        assertTrue(activity.tvKpi1Amount.getText().toString().startsWith("300.00"));
        activity.chipGroupPeriod.check(R.id.chipAllTime);
        waitUntil(() -> activity.reportAdapter.getItemCount() == 2);
        assertTrue(activity.tvKpi1Amount.getText().toString().startsWith("550.00"));
        // Searching for 250 keeps only the older row. The count is asserted without a wait, so the
        // test relies on the filter applying at once.
        activity.etReportSearch.setText("250");
        assertEquals(1, activity.reportAdapter.getItemCount());
    }

    /** Each report the hub opens totals the cash sale the test posted (1000 gross, 100 off, cost 400, 10 in stock). */
    @Test
    public void eachReportTotalsThePostedSale() {
        postCashSale();
        // Kpi figures and row count: 8 left in stock at cost 200 and price 500; 900 net sales of cost 400; 15 % tax.
        String[][] expected = {
                {"unified", "900.00 ر.ي | 900.00 ر.ي | 1 عملية | 2"},
                {"category", "2 | 1,800.00 ر.ي | نشط ⚡ | 2"},
                {"stockprofit", "1,600.00 ر.ي | 4,000.00 ر.ي | 2,400.00 ر.ي | 1"},
                {"stockexpiry", "0 صنف | 0 صنف | 0 صنف | 1"},
                {"STOCK_PROFIT", "1,600.00 ر.ي | 4,000.00 ر.ي | 2,400.00 ر.ي | 1"}, // inventory menu 7
                {"STOCK_AUDIT", "0 صنف | 0 صنف | 0 صنف | 1"}, // inventory menu 9
                {"stockbalance", "1 صنف | 8.00 قطعة | 1,600.00 ر.ي | 1"},
                {"invoiceprofit", "900.00 ر.ي | 400.00 ر.ي | 500.00 ر.ي | 1"},
                {"discounts", "100.00 ر.ي | 1,000.00 ر.ي | 900.00 ر.ي | 1"},
                {"services", "1 فاتورة | 900.00 ر.ي | مستقر ✅ | 1"},
                {"tax", "135.00 ر.ي | 60.00 ر.ي | 75.00 ر.ي | 3"}};
        // Every report opens in its own activity. The figures follow from the sale: stock is 8 ×
        // 200 = 1,600 at cost and 8 × 500 = 4,000 at price, which leaves 2,400. Tax is 15 % of 900
        // = 135, and 15 % of 400 = 60, so 135 − 60 = 75.
        for (String[] report : expected) {
            ComprehensiveReportDetailActivity activity = openReport(report[0], null);
            // Waits for the loading indicator to hide rather than for a row count, because row
            // counts differ from report to report.
            waitUntil(() -> activity.loadingIndicator.getVisibility() == View.GONE);
            // The report type is used as the failure message, so a mismatch names the report that
            // failed.
            assertEquals(report[0], report[1], activity.tvKpi1Amount.getText() + " | " + activity.tvKpi2Amount.getText() + " | "
                    + activity.tvKpi3Amount.getText() + " | " + activity.reportAdapter.getItemCount());
        }
    }

    /** The discounts report as the hub opens it (type "discounts") exports its sheet under the discounts header. */
    @Test
    public void discountsExportCarriesItsHeaderRow() throws Exception {
        postCashSale();
        ComprehensiveReportDetailActivity activity = openReport("discounts", null);
        // The export runs only after the single row has loaded, so the sheet holds data under its
        // header.
        waitUntil(() -> activity.reportAdapter.getItemCount() == 1);
        activity.btnExportReportExcel.performClick();
        String rows = sheet(new File(activity.getCacheDir(), "excel_exports").listFiles()[0]);
        // Both header texts must appear in the exported sheet's XML.
        assertTrue(rows, rows.contains("نسبة الخصم") && rows.contains("مبلغ الخصم الممنوح"));
    }

    /** The hub's income statement and trial balance cards hand over to the financial statements screen. */
    @Test
    public void incomeStatementAndTrialBalanceOpenTheFinancialStatements() {
        // Both types hand over at once: the screen starts FinancialReportsActivity and finishes
        // itself without showing a report.
        for (String type : new String[] {"pl", "trial"}) {
            ComprehensiveReportDetailActivity activity = openReport(type, null);
            assertEquals(FinancialReportsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    /** The print button renders the report as a receipt and sends its raster bytes to the one paired printer. */
    @Test
    public void printSendsTheReceiptToThePairedPrinter() throws Exception {
        // Printing needs the Bluetooth connect and scan permissions, an enabled adapter, and the
        // printer as the only bonded device.
        shadowOf(ScreenTests.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // The printer's socket for the service UUID gets an output stream whose write copies each
        // chunk into sent. Because write is overridden, the unconnected pipe itself is never
        // written to.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(ThermalPrinter.SERVICE_UUID);
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] b, int off, int len) {
                sent.write(b, off, len);
            }
        });
        postVoucher("RV-1", "سند قبض", CASH_BOX, account("عميل سالم", "عميل"), 300.0);
        ComprehensiveReportDetailActivity activity = openReport("cashbox", null);
        waitUntil(() -> activity.reportAdapter.getItemCount() == 1);
        activity.btnPrintReportThermal.performClick();
        // The test waits for the toast that printing posts when it finishes.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("تمت طباعة التقرير بنجاح ✅", ShadowToast.getTextOfLatestToast());
        // GS v 0: a raster image follows.
        assertEquals(Arrays.toString(new byte[] {0x1D, 0x76, 0x30, 0}), Arrays.toString(Arrays.copyOf(sent.toByteArray(), 4)));
    }

    /** A loss prints on the report's receipt as a negative amount: 2 in stock at cost 4 and price 3 make a profit of -2. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiptKeepsTheMinusOfALoss() {
        // This test runs under USD, while the next one keeps the default currency, whose symbol
        // contains a dot.
        AccountingStore.setDefaultCurrency(ScreenTests.app(), "USD");
        SalesScreens.product("قلم", 3.0, 2.0);
        // The single stock-profit row should carry 2 × (3 − 4) = -2.
        assertReceiptRow("stockprofit", -2.0);
    }

    /** Under the default currency, whose symbol ر.ي holds a dot, a receipt of 300 prints 300. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiptReadsAmountsFollowedByTheDefaultCurrency() {
        postVoucher("RV-1", "سند قبض", CASH_BOX, account("عميل سالم", "عميل"), 300.0);
        assertReceiptRow("cashbox", 300.0);
    }

    /** Opens a one-row report, prints it and checks that below the number and date the receipt is the row with this amount. */
    private static void assertReceiptRow(String type, double amount) {
        // The paired-printer sink is set up before the print is triggered so that it captures the
        // bytes.
        SocketSink sink = SalesScreens.pairedPrinter();
        ComprehensiveReportDetailActivity activity = openReport(type, null);
        waitUntil(() -> activity.reportAdapter.getItemCount() == 1);
        activity.btnPrintReportThermal.performClick();
        // The expected receipt is rebuilt from the row's own title, so only the amount and its
        // layout are under test.
        String title = ((ReportRowItem) ((List<?>) activity.reportAdapter.payload).get(0)).title;
        // Empty header fields and zero totals leave only the single item line: the title, quantity
        // 1 and the amount.
        Bitmap expected = ThermalPrinter.renderReceipt(ScreenTests.app(), "", "", "",
                Collections.singletonList(new Triple<>(title, 1, amount)), 0.0, 0.0, 0.0, 0.0, 0.0);
        // Only pixel rows from 140 down to the expected bitmap's height are compared, which skips
        // the number and date printed above.
        SalesScreens.assertPrintedRows(sink, expected, 140, expected.getHeight());
    }
}
