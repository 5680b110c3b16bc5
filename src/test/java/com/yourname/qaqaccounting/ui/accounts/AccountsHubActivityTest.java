package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.stored;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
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
        int ali = account("علي سالم", "عميل");
        int saeed = account("سعيد ناصر", "عميل");
        account("مورد الخضار", "مورد");
        postVoucher("RV-1", "سند قبض", CASH_BOX, ali, 300.0);

        Intent intent = new Intent(ScreenTests.app(), AccountsHubActivity.class).putExtra("ACCOUNT_TYPE", "عميل");
        AccountsHubActivity hub = Robolectric.buildActivity(AccountsHubActivity.class, intent).setup().get();
        RecyclerView list = hub.findViewById(R.id.rvAccountsList);
        assertEquals("300.00 ر.ي له", text(waitForRow(list, R.id.tvAccountName, "علي سالم"), R.id.tvAccountBalance));
        waitForRow(list, R.id.tvAccountName, "سعيد ناصر");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("العملاء", ((android.widget.TextView) hub.findViewById(R.id.tvScreenHeaderTitle)).getText().toString());

        waitForRow(list, R.id.tvAccountName, "علي سالم").findViewById(R.id.btnAddVoucherQuick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rowActionVoucher).performClick();
        Intent voucher = shadowOf(hub).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(ali, voucher.getIntExtra("ACCOUNT_ID", 0));

        ((EditText) hub.findViewById(R.id.etAccountSearch)).setText("سعيد");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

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
        postVoucher("PV-1", "سند صرف", owes, CASH_BOX, 100.0);
        postVoucher("RV-1", "سند قبض", CASH_BOX, paid, 50.0);

        Intent intent = new Intent(ScreenTests.app(), AccountsHubActivity.class).putExtra("FILTER_TYPE", "مدين");
        AccountsHubActivity hub = Robolectric.buildActivity(AccountsHubActivity.class, intent).setup().get();
        RecyclerView list = hub.findViewById(R.id.rvAccountsList);
        assertEquals("100.00 ر.ي عليه", text(waitForRow(list, R.id.tvAccountName, "ماجد المدين"), R.id.tvAccountBalance));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("المدينون", ((TextView) hub.findViewById(R.id.tvScreenHeaderTitle)).getText().toString());
    }
}
