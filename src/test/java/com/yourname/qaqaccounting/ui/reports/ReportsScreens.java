package com.yourname.qaqaccounting.ui.reports;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.SALES;
import static com.yourname.qaqaccounting.ScreenTests.line;
import static com.yourname.qaqaccounting.ScreenTests.run;

import android.content.Intent;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.robolectric.Robolectric;

/** What only the reports screens' tests share: a posted cash sale, opening a report, reading an exported sheet. */
public final class ReportsScreens {

    private ReportsScreens() {
    }

    /**
     * Today's cash sale: two items at 500 (cost 200 each) less a discount of 100, so 1000 gross, 900 net and
     * 400 cost of sales; the entry debits the cash box and credits sales with 900.
     */
    public static void postCashSale() {
        AccountingRepository repository = ScreenTests.repository();
        ProductEntity product = new ProductEntity(0, "p-مكيف", "", "", "مكيف", "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 200.0, 500.0, 10.0, 1.0, "حبة", "");
        int productId = ScreenTests.<Long>run((s, c) -> repository.getAccountingDao().insertProduct(product, c)).intValue();
        long now = System.currentTimeMillis();
        InvoiceEntity invoice = new InvoiceEntity(0, "INV-1", now, "مبيعات", CASH_BOX, 1000.0, 100.0, 900.0, 900.0, 0.0, null);
        run((s, c) -> repository.saveSalesInvoice(invoice,
                Collections.singletonList(new InvoiceItemEntity(0, 0, productId, 2.0, 500.0, 1000.0, 200.0)),
                new JournalEntryEntity(0, now, "INV-1", "فاتورة", "فاتورة مبيعات"),
                Arrays.asList(line(CASH_BOX, 900.0, 0.0), line(SALES, 0.0, 900.0)), c));
    }

    /** Opens the report detail screen as the hub does, with the report's type and title. */
    public static ComprehensiveReportDetailActivity openReport(String type, String title) {
        Intent intent = new Intent(ScreenTests.app(), ComprehensiveReportDetailActivity.class)
                .putExtra("REPORT_TYPE", type).putExtra("REPORT_TITLE", title);
        return Robolectric.buildActivity(ComprehensiveReportDetailActivity.class, intent).setup().get();
    }

    /** The text of the first sheet of an .xlsx file. */
    public static String sheet(File xlsx) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(xlsx))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("xl/worksheets/sheet1.xml")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    zip.transferTo(out);
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
        }
        throw new AssertionError("no sheet in " + xlsx);
    }
}
