package com.yourname.qaqaccounting.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.AccountingRepository;
import app.core.EmptyAppState;
import app.core.ErrorResult;
import app.core.InvoiceItemWithProduct;
import app.core.SubmitInvoiceCoroutine;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The invoice screen's save path: the view model's cart posted by SubmitInvoiceCoroutine into the real database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceSaveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private AccountingDao dao() {
        return AppDatabase.getDatabase(app).accountingDao();
    }

    private AccountingRepository repository() {
        return new AccountingRepository(dao(), app);
    }

    private int customer() {
        AccountEntity account = new AccountEntity(0, "عميل", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        return this.<Long>run((s, c) -> repository().createAccount(account, "", c)).intValue();
    }

    private ProductEntity product(String name, double salePrice, double stock) {
        ProductEntity product = new ProductEntity(0, name, "", "", name, "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, salePrice, stock, 5.0, "حبة", "");
        int id = this.<Long>run((s, c) -> dao().insertProduct(product, c)).intValue();
        return run((s, c) -> dao().getProductById(id, c));
    }

    @Test
    public void creditInvoiceWithDiscountPostsInvoiceItemsJournalAndStock() {
        int customer = customer();
        ProductEntity sugar = product("سكر", 6.0, 10.0);
        InvoiceViewModel viewModel = new InvoiceViewModel(repository());
        viewModel.addProduct(sugar);
        viewModel.addProduct(sugar);
        viewModel.updateQuantity(sugar.getProductId(), 5.0);
        viewModel.addNewProduct("توصيل", 10.0, 1.0, "عملية", "");

        // 5 x 6 + 10 = 40, discount 4 leaves 36, 16 paid leaves 20 on the customer.
        SubmitInvoiceCoroutine save = new SubmitInvoiceCoroutine(viewModel, 4.0, 16.0, "INV-0001",
                "مبيعات آجلة", customer, "فاتورة مبيعات نقاط بيع", "عميل", 1, 5);
        run((s, c) -> save.submit(c));

        assertSame(EmptyAppState.INSTANCE, viewModel.totalsState.getValue());
        assertTrue(((List) viewModel.cartItemsState.getValue()).isEmpty());
        InvoiceEntity invoice = run((s, c) -> dao().getInvoiceByNumber("INV-0001", c));
        assertEquals(40.0, invoice.getTotalAmount(), 0.0);
        assertEquals(4.0, invoice.getDiscount(), 0.0);
        assertEquals(36.0, invoice.getNetAmount(), 0.0);
        assertEquals(16.0, invoice.getPaidAmount(), 0.0);
        assertEquals(20.0, invoice.getRemainingAmount(), 0.0);
        List<InvoiceItemWithProduct> items = run((s, c) -> repository().getInvoiceItemsByNumber("INV-0001", c));
        assertEquals(2, items.size());
        assertNotNull(run((s, c) -> dao().getJournalEntryByDocumentNumber("INV-0001", c)));
        assertEquals(20.0, this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(customer, c)).getCurrentBalance(), 0.001);
        assertEquals(5.0, this.<ProductEntity>run((s, c) -> dao().getProductById(sugar.getProductId(), c)).getCurrentStock(), 0.0);
        // The typed item joined the catalog.
        assertNotNull(run((s, c) -> dao().getProductByName("توصيل", c)));
    }

    @Test
    public void invoiceWithNoItemsIsRefused() {
        int customer = customer();
        InvoiceViewModel viewModel = new InvoiceViewModel(repository());
        SubmitInvoiceCoroutine save = new SubmitInvoiceCoroutine(viewModel, 0.0, 0.0, "INV-0002",
                "مبيعات آجلة", customer, "فاتورة مبيعات نقاط بيع", "عميل", 1, 5);
        run((s, c) -> save.submit(c));

        assertTrue(viewModel.totalsState.getValue() instanceof ErrorResult);
        assertNull(run((s, c) -> dao().getInvoiceByNumber("INV-0002", c)));
    }
}
