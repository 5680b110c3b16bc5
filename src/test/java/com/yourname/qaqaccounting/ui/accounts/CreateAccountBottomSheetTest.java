/*
 * Opens the customer-type accounts hub after seeding the defaults, then drives the create and edit
 * sheet through its fields. A new customer with a phone and opening balance must be stored with
 * that type, phone and balance magnitude. Editing from a row's edit button must rename the stored
 * account. Saving with an empty name must set an error on the name field and add no account.
 * Sheets are found by tag after idling the main looper, and asynchronous saves are polled with
 * waitUntil.
 */
package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.stored;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The create/edit account sheet opened from the customers hub: saves with an opening balance, edits, refuses an empty name. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountBottomSheetTest {
    /**
     * A fresh hub is built for every test in openHub.
     */
    private AccountsHubActivity hub;

    @Before
    public void openHub() {
        AccountsScreens.seedDefaults();
        // With ACCOUNT_TYPE set to the customer type, the hub lists customers, and accounts added
        // from its button get that type, as the first test asserts.
        hub = Robolectric.buildActivity(AccountsHubActivity.class,
                new Intent(app(), AccountsHubActivity.class).putExtra("ACCOUNT_TYPE", "عميل")).setup().get();
    }

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private View sheet(String tag) {
        // Idling commits the pending show transaction. Without it the fragment lookup could return
        // null, and requireView fails while the sheet has no view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((CreateAccountBottomSheet) hub.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private static void type(View sheet, int id, String text) {
        ((EditText) sheet.findViewById(id)).setText(text);
    }

    private static List<AccountEntity> accounts() {
        // first() takes one emission of the flow, so the call returns instead of collecting
        // forever.
        return run((s, c) -> kotlinx.coroutines.flow.FlowKt.first(dao().getAllAccounts(), c));
    }

    private static AccountEntity named(String name) {
        List<AccountEntity> all = accounts();
        for (AccountEntity a : all) {
            if (a.getAccountName().equals(name)) return a;
        }
        // Returns null when no account has that name, which is why the caller polls on it.
        return null;
    }

    @Test
    public void savesANewCustomerWithItsOpeningBalance() {
        hub.findViewById(R.id.fabMainAdd).performClick();
        View sheet = sheet("CreateAccountBottomSheet");
        type(sheet, R.id.etAccountName, "خالد منصور");
        type(sheet, R.id.etPhone, "771000222");
        type(sheet, R.id.etInitialBalance, "150");
        sheet.findViewById(R.id.btnSaveAccount).performClick();

        // The wait also requires a nonzero balance, so the assertions never read the row before
        // its opening balance of 150 has been applied.
        waitUntil(() -> named("خالد منصور") != null && named("خالد منصور").getCurrentBalance() != 0.0);
        AccountEntity saved = named("خالد منصور");
        assertEquals("عميل", saved.getAccountType());
        assertEquals("771000222", saved.getPhone());
        // Math.abs fixes only the amount, 150, and leaves open which side the opening balance is
        // stored on.
        assertEquals(150.0, Math.abs(saved.getCurrentBalance()), 0.001);
    }

    @Test
    public void editsAnAccountFromItsRow() {
        // The account is added while the hub is open, so its row is waited for as the list updates
        // from the database.
        int id = ScreenTests.account("سالم", "عميل");
        waitForRow(hub.findViewById(R.id.rvAccountsList), R.id.tvAccountName, "سالم").findViewById(R.id.btnEditAccount).performClick();
        View sheet = sheet("EditAccountBottomSheet");
        type(sheet, R.id.etAccountName, "سالم الحداد");
        sheet.findViewById(R.id.btnSaveAccount).performClick();
        // Saving is asynchronous, so the row is read by id straight from the DAO until the new
        // name appears.
        waitUntil(() -> stored(id).getAccountName().equals("سالم الحداد"));
    }

    @Test
    public void refusesAnEmptyName() {
        int before = accounts().size();
        hub.findViewById(R.id.fabMainAdd).performClick();
        View sheet = sheet("CreateAccountBottomSheet");
        type(sheet, R.id.etInitialBalance, "150");
        sheet.findViewById(R.id.btnSaveAccount).performClick();
        // Idling lets any posted save work run, so an unexpected save would show up in the account
        // count.
        shadowOf(Looper.getMainLooper()).idle();

        // A non-null error means validation marked the name field instead of saving.
        assertNotNull(((EditText) sheet.findViewById(R.id.etAccountName)).getError());
        // The account count stays the same even though a balance of 150 was typed.
        assertEquals(before, accounts().size());
    }
}
