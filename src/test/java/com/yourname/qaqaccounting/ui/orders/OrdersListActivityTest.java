/*
 * Seeds one customer with two order invoices and one cash invoice through the DAO, then drives the
 * orders list. The list shows only the two orders, newest first. A row's delete asks for
 * confirmation, a row tap starts the order details screen, and a row's edit opens the quotations
 * screen on the order's lines. Each test waits on the activities' loaded fields, because their
 * data arrives after setup.
 */
package com.yourname.qaqaccounting.ui.orders;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.core.KeyedItem;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.invoice.SalesScreens;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The orders list (drawer nav_orders, "more", sales 1) and the order details screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class OrdersListActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /** Two saved orders (as QuotationSaver writes them) and one ordinary invoice. */
    private static int seed() {
        AccountEntity account = new AccountEntity(0, "سالم", "عميل", "777123456", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        // insertAccount returns the new row id as a Long, and the invoices below reference it.
        int customer = ScreenTests.<Long>run((s, c) -> dao().insertAccount(account, c)).intValue();
        long now = System.currentTimeMillis();
        // ORD-5 is dated 60000 ms (one minute) before ORD-7, which fixes their order in the list.
        run((s, c) -> dao().insertInvoice(new InvoiceEntity(0, "ORD-5", now - 60000L, "طلبية مبيعات / حجز بضاعة", customer, 30.0, 0.0, 30.0, 0.0, 30.0, ""), c));
        run((s, c) -> dao().insertInvoice(new InvoiceEntity(0, "ORD-7", now, "طلبية مبيعات / حجز بضاعة", customer, 12.0, 0.0, 12.0, 0.0, 12.0, ""), c));
        // A cash sale with its own number; the list must leave it out, which is why two rows are
        // expected.
        run((s, c) -> dao().insertInvoice(new InvoiceEntity(0, "INV-0001", now, "مبيعات نقدية", customer, 9.0, 0.0, 9.0, 9.0, 0.0, ""), c));
        return customer;
    }

    @Test
    public void listsOrdersNewestFirstAndDeletesOne() {
        seed();
        OrdersListActivity activity = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        waitUntil(() -> activity.filteredOrders.size() == 2);
        // The list item holds the number without its ORD- prefix, while the row shows it as
        // #ORD-7.
        assertEquals("7", ((KeyedItem) activity.filteredOrders.get(0)).orderNumber);
        assertEquals(2, activity.rvOrdersList.getAdapter().getItemCount());

        // The row's delete button asks first; confirming deletes the order.
        row(activity.rvOrdersList, R.id.tvOrderRowDocNumber, "#ORD-7").findViewById(R.id.btnOrderRowDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list refreshes after the delete, so its size is polled.
        waitUntil(() -> activity.filteredOrders.size() == 1);
        // The invoice row itself is gone from the database, not just from the list.
        assertNull(run((s, c) -> dao().getInvoiceByNumber("ORD-7", c)));
        // The report button's PDF (OrdersPdfExporter) is not checked: Robolectric has no PdfDocument pages.
    }

    @Test
    public void orderRowOpensItsDetails() {
        seed();
        OrdersListActivity list = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        waitUntil(() -> list.filteredOrders.size() == 2);

        // Rows are found by their shown document number, so the tap lands on ORD-5 whatever its
        // position.
        row(list.rvOrdersList, R.id.tvOrderRowDocNumber, "#ORD-5").findViewById(R.id.layoutOrderRowRoot).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the started intent hands the details screen the same extras the list sent.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // order is set once loading ends, so the labels are read only after that.
        waitUntil(() -> details.order != null);
        assertEquals("#ORD-5", details.tvDocNumber.getText().toString());
        assertEquals("سالم", details.tvPartyName.getText().toString());
    }

    @Test
    public void editedOrderLineTakesItsNewTotal() {
        seed();
        ProductEntity sugar = SalesScreens.product("سكر", 6.0, 10.0);
        InvoiceEntity order = run((s, c) -> dao().getInvoiceByNumber("ORD-5", c));
        // One line of 3 at 6.0, priced 18.0, is added under ORD-5, whose seeded total is 30.0.
        run((s, c) -> dao().insertInvoiceItems(Collections.singletonList(new InvoiceItemEntity(0, order.getInvoiceId(), sugar.getProductId(), 3.0, 6.0, 18.0, 0.0)), c));
        OrdersListActivity list = Robolectric.buildActivity(OrdersListActivity.class).setup().get();
        waitUntil(() -> list.filteredOrders.size() == 2);

        row(list.rvOrdersList, R.id.tvOrderRowDocNumber, "#ORD-5").findViewById(R.id.btnOrderRowEdit).performClick();
        // The edit button's started intent opens the quotations screen on this order.
        QuotationsActivity edit = Robolectric.buildActivity(QuotationsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The cart fills from the order's saved line after setup.
        waitUntil(() -> !edit.cartItems.isEmpty());
        edit.orderDescriptionInput.setText("سكر");
        edit.orderQuantityInput.setText("1");
        edit.findViewById(R.id.btnSaveOrder).performClick();

        // The line of 3 becomes 4 at 6.00, and the order's total follows.
        waitUntil(() -> ScreenTests.<List<InvoiceItemEntity>>run((s, c) -> dao().getInvoiceItems(order.getInvoiceId(), c)).stream().anyMatch(item -> item.getQuantity() == 4.0));
        // The total becomes 4 × 6.0 = 24.0, so it is taken from the lines, not from the seeded
        // 30.0 plus the added 6.0.
        assertEquals(24.0, ScreenTests.<InvoiceEntity>run((s, c) -> dao().getInvoiceByNumber("ORD-5", c)).getTotalAmount(), 0.0);
    }
}
