/*
 * Exercises AccountStatementActivity, opened with an ACCOUNT_ID extra, on accounts and vouchers
 * seeded through ScreenTests and AccountsScreens. Rows, totals and stored balances are filled in
 * later, so the tests wait on row text, the bottom summary or the database instead of reading
 * once. The first test covers the running balance and each row's share, edit and delete buttons.
 * The second covers the AUTO_SHARE_PDF dialog, the currency picker and the edit sheet. The third
 * covers a dollar line totalled in riyals.
 */
package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.line;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.stored;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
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

/** The account statement: entries with the running balance, a line shared as a voucher image to WhatsApp, a line opening its voucher, and a line deleted. */
@RunWith(RobolectricTestRunner.class)
public class AccountStatementActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void showsRunningBalanceOpensTheVoucherAndDeletesALine() {
        // Seeds the defaults from AccountsScreens before making the customer and posting against
        // CASH_BOX.
        AccountsScreens.seedDefaults();
        int customer = account("ماجد", "عميل");
        // RV-1 credits the customer 300, so the running balance reads 300 in their favour. PV-2
        // then pays 100 back, leaving 200. Deleting PV-2 returns the stored balance to -300.0,
        // which is how the store records that credit, and leaves one row.
        postVoucher("RV-1", "سند قبض", CASH_BOX, customer, 300.0);
        postVoucher("PV-2", "سند صرف", customer, CASH_BOX, 100.0);

        Intent intent = new Intent(app(), AccountStatementActivity.class).putExtra("ACCOUNT_ID", customer);
        AccountStatementActivity statement = Robolectric.buildActivity(AccountStatementActivity.class, intent).setup().get();
        RecyclerView list = statement.findViewById(R.id.rvStatementEntries);
        View receipt = waitForRow(list, R.id.tvRowDocNumber, "#RV-1");
        assertTrue(text(receipt, R.id.tvRowRunningBalance).startsWith("له 300"));
        View payment = waitForRow(list, R.id.tvRowDocNumber, "#PV-2");
        assertTrue(text(payment, R.id.tvRowRunningBalance).startsWith("له 200"));
        assertEquals("ماجد", ((android.widget.TextView) statement.findViewById(R.id.tvAccountStatementTitle)).getText().toString());

        // The share button sends the row as a PNG image addressed to the WhatsApp package.
        receipt.findViewById(R.id.btnRowShare).performClick();
        Intent shared = shadowOf(statement).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("image/png", shared.getType());
        assertEquals("com.whatsapp", shared.getPackage());

        // The edit button opens VoucherActivity carrying the row's amount of 100.0.
        payment.findViewById(R.id.btnRowEdit).performClick();
        Intent voucher = shadowOf(statement).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(100.0, voucher.getDoubleExtra("AMOUNT", 0), 0.001);

        // Deleting asks for confirmation. After the positive button, the entry, the balance and
        // the list are each polled because they change asynchronously.
        payment.findViewById(R.id.btnRowDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> run((s, c) -> dao().getJournalEntryByDocumentNumber("PV-2", c)) == null);
        waitUntil(() -> stored(customer).getCurrentBalance() == -300.0);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Opened by the share quick action (AUTO_SHARE_PDF), the statement offers its share options; its currency picker and edit button work. */
    @Test
    public void loaderOffersTheShareListsCurrenciesAndEditsTheAccount() {
        AccountsScreens.seedDefaults();
        int customer = account("ماجد", "عميل");
        // With AUTO_SHARE_PDF set, the share dialog opens once the account has loaded, so the test
        // waits for its subtitle view to exist.
        Intent intent = new Intent(app(), AccountStatementActivity.class).putExtra("ACCOUNT_ID", customer).putExtra("AUTO_SHARE_PDF", true);
        AccountStatementActivity statement = Robolectric.buildActivity(AccountStatementActivity.class, intent).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogShareSubtitle) != null);
        assertEquals("العميل: ماجد\nاختر نوع الكشف المراد إرساله عبر PDF:", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tvDialogShareSubtitle));
        // Before any choice, the currency selector shows the all-currencies label.
        assertEquals("جميع العملات (شامل الكل)", statement.currencyText.getText().toString());

        statement.findViewById(R.id.layoutSelectCurrency).performClick();
        ListView currencies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(5, currencies.getAdapter().getCount());

        // The edit sheet is added through a fragment transaction, so the looper is drained before
        // it is looked up by tag.
        statement.findViewById(R.id.btnStatementEditAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(statement.getSupportFragmentManager().findFragmentByTag("EditCustomerBottomSheet"));
    }

    /** A dollar balance (currency 3) is totalled in riyals at the dollar rate (530 by default). */
    @Test
    public void totalsADollarBalanceAtTheDollarRate() {
        AccountsScreens.seedDefaults();
        int customer = account("ماجد", "عميل");
        // Posts 100 in currency 3 at a rate of 530, which is 53000 in riyals, as a credit to the
        // customer, balanced by a 53000 riyal debit on the cash box.
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, System.currentTimeMillis(), "RV-1", "", "سند قبض"),
                Arrays.asList(line(CASH_BOX, 53000.0, 0.0), new EntryLineEntity(0, 0, customer, 3, 100.0, 530.0, 0.0, 53000.0, null)), c));

        Intent intent = new Intent(app(), AccountStatementActivity.class).putExtra("ACCOUNT_ID", customer);
        AccountStatementActivity statement = Robolectric.buildActivity(AccountStatementActivity.class, intent).setup().get();
        // The summary gains a second line once the totals are in. Its end must read the riyal
        // total of 53,000.00, that is 100 × 530, in the customer's favour.
        waitUntil(() -> statement.tvStatementBottomSummary.getText().toString().contains("\n"));
        assertTrue(statement.tvStatementBottomSummary.getText().toString().endsWith("\nالإجمالي باليمني: له 53,000.00 ر.ي (علينا)"));
    }
}
