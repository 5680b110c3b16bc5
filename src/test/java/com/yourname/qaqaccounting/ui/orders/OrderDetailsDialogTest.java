/*
 * Hosts the order sheet on the sales screen, types a total and a deposit, and presses save-only.
 * It then polls the DAO for the customer's balance, the order row and its journal entry. The first
 * test saves a new order and reopens it from its journal entry with a larger deposit. The second
 * uses up the trial's operations and checks that nothing is written.
 */
package com.yourname.qaqaccounting.ui.orders;

import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.core.LicenseHelper;
import app.core.OrderDetailsDialogFactory;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order sheet (account actions, statement lines): a new order and its edit post the customer's entries. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsDialogTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /**
     * Builds a fresh sales screen on each call and shows the sheet on it. Idling the main looper
     * runs the show transaction so requireView returns the sheet's view.
     */
    private static View show(OrderDetailsDialog sheet) {
        SalesSystemsActivity host = Robolectric.buildActivity(SalesSystemsActivity.class).setup().get();
        sheet.show(host.getSupportFragmentManager(), "OrderDetailsDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.requireView();
    }

    private static void save(View sheet, String total, String deposit) {
        ((EditText) sheet.findViewById(R.id.etOrderTotalAmount)).setText(total);
        ((EditText) sheet.findViewById(R.id.etOrderDeposit)).setText(deposit);
        sheet.findViewById(R.id.btnOrderSaveOnly).performClick();
    }

    /**
     * Reads the account row straight from the DAO on each call, so a wait keeps re-reading the
     * balance until the save lands.
     */
    private static double balance(int accountId) {
        return ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    @Test
    public void newOrderThenItsEditPostTheCustomersEntries() {
        int customer = account("سالم", "عميل");
        save(show(OrderDetailsDialogFactory.newInstance(customer, "سالم", "")), "100", "40");
        // The customer owes the total less the deposit.
        waitUntil(() -> balance(customer) == 60.0);
        // The order is written after the click returns, so the test waits for it before reading
        // its number.
        waitUntil(() -> !ScreenTests.<List<InvoiceEntity>>run((s, c) -> FlowKt.first(dao().getAllOrders(), c)).isEmpty());
        // Only one order exists in this test, so the first in the list is the one just saved.
        String number = ScreenTests.<List<InvoiceEntity>>run((s, c) -> FlowKt.first(dao().getAllOrders(), c)).get(0).getInvoiceNumber();
        // The journal entry found by the order's number supplies the entry id and description that
        // the edit factory takes.
        JournalEntryEntity entry = run((s, c) -> dao().getJournalEntryByDocNumber(number, c));

        // The statement line's edit opens the same sheet on the saved entry; a larger deposit replaces the old entries.
        View edit = show(OrderDetailsDialogFactory.create(customer, "سالم", "", entry.getEntryId(), number, entry.getDescription()));
        // The edit sheet fills its fields from the saved order after it is shown, so the total is
        // read only once it is there.
        waitUntil(() -> !text(edit, R.id.etOrderTotalAmount).isEmpty());
        // Resaving the loaded total of 100 with a deposit of 70 should leave 100 − 70 = 30 owed.
        save(edit, text(edit, R.id.etOrderTotalAmount), "70");

        waitUntil(() -> balance(customer) == 30.0);
        // The order row is written after the entries.
        waitUntil(() -> ScreenTests.<InvoiceEntity>run((s, c) -> dao().getInvoiceByNumber(number, c)).getPaidAmount() == 70.0);
    }

    @Test
    public void savingIsRefusedWhileTheLicenceIsLocked() {
        int customer = account("سالم", "عميل");
        // The trial's operations are used up.
        LicenseHelper.setTrialOpsCount(app(), 400);

        save(show(OrderDetailsDialogFactory.newInstance(customer, "سالم", "")), "100", "40");
        // Lets any posted work run before checking that no order and no balance change were
        // written.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ScreenTests.<List<InvoiceEntity>>run((s, c) -> FlowKt.first(dao().getAllOrders(), c)).isEmpty());
        assertEquals(0.0, balance(customer), 0.0);
    }
}
