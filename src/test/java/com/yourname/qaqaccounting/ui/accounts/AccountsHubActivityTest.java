/*
 * Tests AccountsHubActivity, the account list opened either with ACCOUNT_TYPE for one type or with
 * FILTER_TYPE for the debtors. Each test seeds defaults and accounts, posts vouchers, builds the
 * hub with the extra, and waits for rows by name because balances arrive asynchronously. Later
 * steps act on a row's quick-action button, the search box, a long-press menu or the currency
 * filter. The checks cover started intents, list counts, the summary text or the stored account.
 */
package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.stored;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The customers hub (bottom bar "customers"): balances, an account's quick actions (voucher), search, and a long press moving a customer to the recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class AccountsHubActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void listsCustomersWithBalancesSearchesAndDeletesToTheRecycleBin() {
        AccountsScreens.seedDefaults();
        // The supplier account must not be listed under the customer type, so only the two
        // customers count.
        int ali = account("علي سالم", "عميل");
        int saeed = account("سعيد ناصر", "عميل");
        account("مورد الخضار", "مورد");
        postVoucher("RV-1", "سند قبض", CASH_BOX, ali, 300.0);

        Intent intent = new Intent(ScreenTests.app(), AccountsHubActivity.class).putExtra("ACCOUNT_TYPE", "عميل");
        AccountsHubActivity hub = Robolectric.buildActivity(AccountsHubActivity.class, intent).setup().get();
        RecyclerView list = hub.findViewById(R.id.rvAccountsList);
        // Ali, credited 300 by RV-1, shows 300.00 with the in-their-favour label.
        assertEquals("300.00 ر.ي له", text(waitForRow(list, R.id.tvAccountName, "علي سالم"), R.id.tvAccountBalance));
        waitForRow(list, R.id.tvAccountName, "سعيد ناصر");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("العملاء", ((android.widget.TextView) hub.findViewById(R.id.tvScreenHeaderTitle)).getText().toString());

        // The row's quick button opens an action dialog, and its voucher row starts
        // VoucherActivity with Ali's account id.
        waitForRow(list, R.id.tvAccountName, "علي سالم").findViewById(R.id.btnAddVoucherQuick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rowActionVoucher).performClick();
        Intent voucher = shadowOf(hub).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(ali, voucher.getIntExtra("ACCOUNT_ID", 0));

        ((EditText) hub.findViewById(R.id.etAccountSearch)).setText("سعيد");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // A long press opens a choice list, and its first item moves the customer to the recycle
        // bin, which is marked by the stored isDeleted flag.
        waitForRow(list, R.id.tvAccountName, "سعيد ناصر").performLongClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        waitUntil(() -> stored(saeed).isDeleted());
    }

    /** The dashboard's debts card (FILTER_TYPE مدين) lists the customers who owe us, as the card counts them. */
    @Test
    public void debtorsListHoldsTheCustomersWhoOwe() {
        AccountsScreens.seedDefaults();
        int owes = account("ماجد المدين", "عميل");
        int paid = account("سالم الدائن", "عميل");
        // PV-1 debits the first customer 100, so they owe us. RV-1 credits the second 50, so they
        // do not, and only one debtor is listed.
        postVoucher("PV-1", "سند صرف", owes, CASH_BOX, 100.0);
        postVoucher("RV-1", "سند قبض", CASH_BOX, paid, 50.0);

        Intent intent = new Intent(ScreenTests.app(), AccountsHubActivity.class).putExtra("FILTER_TYPE", "مدين");
        AccountsHubActivity hub = Robolectric.buildActivity(AccountsHubActivity.class, intent).setup().get();
        RecyclerView list = hub.findViewById(R.id.rvAccountsList);
        assertEquals("100.00 ر.ي عليه", text(waitForRow(list, R.id.tvAccountName, "ماجد المدين"), R.id.tvAccountBalance));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("المدينون", ((TextView) hub.findViewById(R.id.tvScreenHeaderTitle)).getText().toString());
    }

    /** With the US dollar chosen, the summary totals the dollar balances and gives their riyal value at the dollar's rate. */
    @Test
    public void oneCurrencyTotalsThatCurrencyAndItsRiyalValue() {
        AccountsScreens.seedDefaults();
        // Creates the account in currency 3 directly through the repository. createAccount yields
        // a Long id, which is narrowed to an int.
        int customer = ScreenTests.<Long>run((s, c) -> repository().createAccount(new AccountEntity(0, "جون", "عميل", "", "", "", "", "", "",
                0.0, false, 3, 0.0, "WHATSAPP", "IMAGE", false, 0L), "", c)).intValue();
        // Both lines use currency 3: 900 at a rate of 530 is 477000 in riyals, debited to the
        // customer and credited to the cash box.
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, System.currentTimeMillis(), "PV-1", "", "سند صرف"),
                Arrays.asList(new EntryLineEntity(0, 0, customer, 3, 900.0, 530.0, 477000.0, 0.0, null),
                        new EntryLineEntity(0, 0, CASH_BOX, 3, 900.0, 530.0, 0.0, 477000.0, null)), c));

        Intent intent = new Intent(ScreenTests.app(), AccountsHubActivity.class).putExtra("ACCOUNT_TYPE", "عميل");
        AccountsHubActivity hub = Robolectric.buildActivity(AccountsHubActivity.class, intent).setup().get();
        // Waits until sortedAccounts holds four entries and the stored balance is 900.0, so the
        // currency picker is built from loaded data.
        waitUntil(() -> hub.sortedAccounts.size() == 4 && stored(customer).getCurrentBalance() == 900.0);
        hub.findViewById(R.id.layoutCurrencyFilter).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The picker position is one past the index, in sortedAccounts, of the first account in
        // currency 3. For example, an account at index 2 gives position 3.
        int dollar = 1 + hub.sortedAccounts.indexOf(hub.sortedAccounts.stream().filter(c -> c.getCurrencyId() == 3).findFirst().get());
        choices.performItemClick(choices.getChildAt(dollar), dollar, 0);
        String summary = ((TextView) hub.findViewById(R.id.tvBottomBalanceSummary)).getText().toString();
        // After picking the dollar, the summary shows 900.00 dollars and a riyal equivalent of
        // 477,000.00, which is 900 × 530.0.
        assertTrue(summary, summary.contains("لكم : 900.00 دولار أمريكي"));
        assertTrue(summary, summary.contains("المعادل باليمني: 477,000.00 ر.ي بسعر صرف 530.0"));
    }
}
