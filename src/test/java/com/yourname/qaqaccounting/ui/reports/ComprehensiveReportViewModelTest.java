package com.yourname.qaqaccounting.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.core.AccountingRepository;
import app.core.ReportRowItem;
import app.core.ReportUiState;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Report rows and totals of the detail screen's view model over the seeded database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComprehensiveReportViewModelTest {
    private static final long DAY = 1_700_000_000_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private AccountingRepository repository;
    private ComprehensiveReportViewModel viewModel;
    private int customer;

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static EntryLineEntity line(int accountId, double debit, double credit) {
        return new EntryLineEntity(0, 0, accountId, 1, 0.0, 1.0, debit, credit, null);
    }

    @Before
    public void postInvoiceAndVouchers() {
        repository = new AccountingRepository(AppDatabase.getDatabase(app).accountingDao(), app);
        viewModel = new ComprehensiveReportViewModel(repository);
        AccountEntity account = new AccountEntity(0, "عميل سالم", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        customer = this.<Long>run((s, c) -> repository.createAccount(account, "", c)).intValue();
        ProductEntity product = new ProductEntity(0, "قلم", "", "", "قلم", "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, 6.0, 50.0, 5.0, "حبة", "");
        int productId = this.<Long>run((s, c) -> repository.getAccountingDao().insertProduct(product, c)).intValue();
        // Three pens at 6 sold, costing 4 each.
        InvoiceEntity invoice = new InvoiceEntity(0, "INV-1", DAY, "مبيعات", customer, 18.0, 0.0, 18.0, 0.0, 18.0, null);
        run((s, c) -> repository.saveSalesInvoice(invoice,
                Collections.singletonList(new InvoiceItemEntity(0, 0, productId, 3.0, 6.0, 18.0, 4.0)),
                new JournalEntryEntity(0, DAY, "INV-1", "فاتورة", "فاتورة مبيعات"),
                Arrays.asList(line(customer, 18.0, 0.0), line(5, 0.0, 18.0)), c));
        // A receipt of 300 into the main cash box and a payment of 100 out of it.
        run((s, c) -> repository.postDoubleEntry(new JournalEntryEntity(0, DAY + 1000, "RV-1", "سند قبض", "دفعة من العميل"),
                Arrays.asList(line(1, 300.0, 0.0), line(customer, 0.0, 300.0)), c));
        run((s, c) -> repository.postDoubleEntry(new JournalEntryEntity(0, DAY + 2000, "PV-1", "سند صرف", ""),
                Arrays.asList(line(7, 100.0, 0.0), line(1, 0.0, 100.0)), c));
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    @Test
    public void invoiceProfitReportTotalsSalesCostAndMargin() {
        run((s, c) -> viewModel.loadProfitReport(DAY - 1000, DAY + 10_000, "ر.ي", c));
        ReportUiState state = viewModel.getReportState().getValue();
        assertFalse(state.isLoading);
        assertEquals("18.00 ر.ي", state.kpi1Value);
        assertEquals("12.00 ر.ي", state.kpi2Value);
        assertEquals("صافي أرباح الفواتير (33%)", state.kpi3Title);
        assertEquals("6.00 ر.ي", state.kpi3Value);
        assertEquals(1, state.rows.size());
        assertEquals("فاتورة #INV-1 - عميل سالم", ((ReportRowItem) state.rows.get(0)).title);
    }

    @Test
    public void cashBoxReportListsReceiptsAndPaymentsOfTheBox() {
        run((s, c) -> viewModel.loadCashBoxReport(DAY - 1000, DAY + 10_000, "ر.ي", c));
        ReportUiState state = viewModel.getReportState().getValue();
        assertEquals("300.00 ر.ي", state.kpi1Value);
        assertEquals("100.00 ر.ي", state.kpi2Value);
        assertEquals("200.00 ر.ي", state.kpi3Value);
        assertEquals(2, state.rows.size());
        // Newest first: the payment, then the receipt.
        assertEquals("مدفوعات 📤", ((ReportRowItem) state.rows.get(0)).badge);
        assertEquals("مقبوضات 📥", ((ReportRowItem) state.rows.get(1)).badge);
    }

    @Test
    public void journalReportCountsEntriesAndSumsBothSides() {
        run((s, c) -> viewModel.loadJournalReport(DAY - 1000, DAY + 10_000, "ر.ي", c));
        ReportUiState state = viewModel.getReportState().getValue();
        assertEquals("418.00 ر.ي", state.kpi1Value);
        assertEquals("418.00 ر.ي", state.kpi2Value);
        assertEquals("3 عملية", state.kpi3Value);
        assertEquals(6, state.rows.size());
    }
}
