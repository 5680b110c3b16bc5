/*
 * Drives QuotationsActivity under Robolectric with real clicks, then finds the saved quotation in
 * the database under "ORD-" plus the activity's quotationNumber. Saving finishes after the click
 * returns, so each test polls with waitUntil before reading rows. The first test carries the saved
 * quotation through OrderDetailsDialog into InvoiceActivity and checks the account is kept. The
 * others cover choosing the account from the title, how a typed name is matched to a catalog line,
 * and editing a line's quantity.
 */
package com.yourname.qaqaccounting.ui.invoice;

import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.row;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.core.OrderDetailsDialogFactory;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Quotations: created from the account's quotation screen, then turned into an invoice for that account. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void quotationIsSavedAndConvertsToAnInvoiceForItsAccount() {
        int customer = account("سالم", "عميل");
        // The account actions open quotations with the account's id and name (AccountActionClickListener 2).
        Intent intent = new Intent(app(), QuotationsActivity.class).putExtra("ACCOUNT_ID", customer).putExtra("ACCOUNT_NAME", "سالم");
        // setup() takes the activity through create, start and resume so its views and loaders are
        // live.
        QuotationsActivity activity = Robolectric.buildActivity(QuotationsActivity.class, intent).setup().get();

        activity.orderDescriptionInput.setText("سكر");
        activity.orderQuantityInput.setText("3");
        activity.findViewById(R.id.btnAddOrderItem).performClick();
        activity.findViewById(R.id.btnSaveOrder).performClick();

        String number = "ORD-" + activity.quotationNumber;
        waitUntil(() -> run((s, c) -> dao().getInvoiceByNumber(number, c)) != null);
        InvoiceEntity order = run((s, c) -> dao().getInvoiceByNumber(number, c));
        assertEquals(customer, order.getAccountId());
        // The items can land after the invoice row, so a second wait is needed before reading
        // them.
        waitUntil(() -> !ScreenTests.<List<InvoiceItemEntity>>run((s, c) -> dao().getInvoiceItems(order.getInvoiceId(), c)).isEmpty());
        List<InvoiceItemEntity> items = run((s, c) -> dao().getInvoiceItems(order.getInvoiceId(), c));
        assertEquals(3.0, items.get(0).getQuantity(), 0.0);

        // Saving also shared the quotation's image; that intent is not the one looked at below.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }

        // Converting: the account's order sheet creates an invoice for the same account.
        OrderDetailsDialog sheet = OrderDetailsDialogFactory.newInstance(customer, "سالم", "");
        sheet.show(activity.getSupportFragmentManager(), "OrderDetailsDialog");
        // Idling the main looper lets the dialog fragment create its view; requireView would throw
        // before that.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.requireView().findViewById(R.id.btnOrderCreateInvoice).performClick();
        // The earlier drain means this is the first activity started by the create-invoice button.
        Intent invoiceIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), invoiceIntent.getComponent().getClassName());

        // The same intent is used to open the invoice screen, so whatever account extras the sheet
        // put on it reach InvoiceActivity.
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, invoiceIntent).setup().get();
        // The account is loaded asynchronously from the intent, so it is null for a while after
        // setup.
        waitUntil(() -> invoice.selectedAccount != null);
        assertEquals(customer, invoice.selectedAccount.getAccountId());
        assertNotNull(invoice.invoiceNumberView.getText());
    }

    @Test
    public void titleChoosesTheQuotationsAccount() {
        int customer = account("سالم", "عميل");
        // More -> sales systems -> quotations opens the screen with no account.
        QuotationsActivity activity = Robolectric.buildActivity(QuotationsActivity.class).setup().get();
        // The account dialog lists defaultProducts, so the search below can only run once that
        // list is loaded.
        waitUntil(() -> !activity.defaultProducts.isEmpty());

        activity.accountTitle.performClick();
        int index = 0;
        // The loop takes the dialog row's index from defaultProducts' order, so both must list
        // accounts in the same order; it would run past the end if the customer were missing.
        while (activity.defaultProducts.get(index).getAccountId() != customer) {
            index++;
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, 0);
        activity.orderDescriptionInput.setText("سكر");
        activity.findViewById(R.id.btnSaveOrder).performClick();

        String number = "ORD-" + activity.quotationNumber;
        waitUntil(() -> run((s, c) -> dao().getInvoiceByNumber(number, c)) != null);
        assertEquals(customer, ScreenTests.<InvoiceEntity>run((s, c) -> dao().getInvoiceByNumber(number, c)).getAccountId());
    }

    @Test
    public void shorterNameInsideACartLineGetsItsOwnLine() {
        SalesScreens.product("سكر", 6.0, 10.0);
        QuotationsActivity activity = Robolectric.buildActivity(QuotationsActivity.class).setup().get();
        waitUntil(() -> !activity.products.isEmpty());
        // The longer name comes first, with quantity 2; the test expects the later, shorter name
        // not to be merged into this line.
        activity.orderDescriptionInput.setText("سكر أبيض");
        activity.orderQuantityInput.setText("2");
        activity.findViewById(R.id.btnAddOrderItem).performClick();
        activity.orderDescriptionInput.setText("سكر");
        activity.orderQuantityInput.setText("3");
        activity.findViewById(R.id.btnAddOrderItem).performClick();

        assertEquals(2, activity.cartItems.size());
        assertEquals(2.0, activity.cartItems.get(0).quantity, 0.0);
        // The shorter name's line prices 3 at the catalog product's 6.0, so 18.
        assertEquals(18.0, activity.cartItems.get(1).totalPrice, 0.0);
    }

    @Test
    public void editedLineTakesItsNewQuantityTimesItsPrice() {
        SalesScreens.product("سكر", 6.0, 10.0);
        QuotationsActivity activity = Robolectric.buildActivity(QuotationsActivity.class).setup().get();
        waitUntil(() -> !activity.products.isEmpty());
        activity.orderDescriptionInput.setText("سكر");
        activity.orderQuantityInput.setText("3");
        activity.findViewById(R.id.btnAddOrderItem).performClick();

        // Tapping the line opens its edit dialog; 3 at 6.00 becomes 5, so the line and the saved order take 30.
        row(activity.rvOrderCartItems, R.id.tvItemDetails, "سكر").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCustomItemQty)).setText("5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's update reaches the cart after the click, so the test waits for quantity 5
        // before checking the total.
        waitUntil(() -> activity.cartItems.get(0).quantity == 5.0);
        assertEquals(30.0, activity.cartItems.get(0).totalPrice, 0.0);

        activity.findViewById(R.id.btnSaveOrder).performClick();
        String number = "ORD-" + activity.quotationNumber;
        waitUntil(() -> run((s, c) -> dao().getInvoiceByNumber(number, c)) != null);
        // The saved order carries the edited line's total: 5 × 6.0 = 30.
        assertEquals(30.0, ScreenTests.<InvoiceEntity>run((s, c) -> dao().getInvoiceByNumber(number, c)).getTotalAmount(), 0.0);
    }
}
