/*
 * Builds a cart in InvoiceViewModel against the test database, posts it through
 * SubmitInvoiceCoroutine with a discount and a part payment, and reads back every table the save
 * touched. The view model is the shared state: the coroutine takes it as its cart source, and
 * afterwards its totals and cart are expected to be cleared. Each read passes a DAO or repository
 * call to ScreenTests.run, and the database is closed after each test.
 */
package com.yourname.qaqaccounting.ui.invoice;

import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ui.invoice.SalesScreens.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.EmptyAppState;
import app.core.InvoiceItemWithProduct;
import app.core.SubmitInvoiceCoroutine;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invoice's totals: the view model's cart with a discount and a part payment, posted by SubmitInvoiceCoroutine. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSaveTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void creditInvoiceWithDiscountPostsInvoiceItemsJournalAndStock() {
        int customer = account("عميل", "عميل");
        ProductEntity sugar = product("سكر", 6.0, 10.0);
        InvoiceViewModel viewModel = new InvoiceViewModel(repository());
        viewModel.addProduct(sugar);
        viewModel.addProduct(sugar);
        viewModel.updateQuantity(sugar.getProductId(), 5.0);
        // A typed line of 10 at quantity 1 adds 10, so the total is 5 × 6 + 10 = 40.
        viewModel.addNewProduct("توصيل", 10.0, 1.0, "عملية", "");

        // 5 x 6 + 10 = 40, discount 4 leaves 36, 16 paid leaves 20 on the customer.
        SubmitInvoiceCoroutine save = new SubmitInvoiceCoroutine(viewModel, 4.0, 16.0, "INV-0001",
                "مبيعات آجلة", customer, "فاتورة مبيعات نقاط بيع", "عميل", 1, 5);
        // run hands the suspend call its continuation c and returns once the save has finished.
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
        // The unpaid 20 lands on the customer's account balance, matching the invoice's remaining
        // amount.
        assertEquals(20.0, ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(customer, c)).getCurrentBalance(), 0.001);
        // 10 in stock less the 5 sold leaves 5.
        assertEquals(5.0, ScreenTests.<ProductEntity>run((s, c) -> dao().getProductById(sugar.getProductId(), c)).getCurrentStock(), 0.0);
        // The typed item joined the catalog.
        assertNotNull(run((s, c) -> dao().getProductByName("توصيل", c)));
    }
}
