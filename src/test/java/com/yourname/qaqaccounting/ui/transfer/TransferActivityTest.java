/*
 * Robolectric tests of the transfer screen against the real database, through the ScreenTests
 * helpers. Each test creates accounts, builds TransferActivity and waits for its accounts list to
 * load. It picks the source and destination by calling each dropdown's item-click listener with
 * the index that position() finds, then reads balances straight from the DAO. After a transfer, a
 * success dialog offers actions by list position: item 0 shares a receipt image and item 1 sends
 * an SMS.
 */
package com.yourname.qaqaccounting.ui.transfer;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The transfer screen ("+" menu, dashboard) posts a transfer between two accounts as a double entry and shares its receipt. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    @After
    public void tearDown() {
        closeDatabase();
    }

    /**
     * Reads the stored account row directly, so the balance does not depend on what the screen
     * shows.
     */
    private static double balance(int accountId) {
        return ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    /**
     * Finds the account's index in the activity's loaded list, which is the position the
     * item-click listeners take; fails the test when the account is not offered.
     */
    private static int position(TransferActivity activity, int accountId) {
        for (int i = 0; i < activity.accounts.size(); i++) {
            if (((AccountEntity) activity.accounts.get(i)).getAccountId() == accountId) {
                return i;
            }
        }
        throw new AssertionError("account " + accountId + " not offered");
    }

    @Test
    public void transferPostsBetweenTheTwoAccountsAndSharesItsReceipt() {
        int agentId = account("وكيل الحوالات", "عميل");
        // The cash box may already hold a balance, so the later check compares against this
        // starting value.
        double cashBefore = balance(CASH_BOX);

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        // The accounts list loads asynchronously; positions are looked up only after it has
        // filled.
        waitUntil(() -> !activity.accounts.isEmpty());
        AutoCompleteTextView source = activity.findViewById(R.id.spSourceAccount);
        AutoCompleteTextView dest = activity.findViewById(R.id.spDestAccount);
        // The listener is called with a null parent and view, so it has to work from the position
        // alone.
        source.getOnItemClickListener().onItemClick(null, null, position(activity, CASH_BOX), 0);
        dest.getOnItemClickListener().onItemClick(null, null, position(activity, agentId), 0);
        ((EditText) activity.findViewById(R.id.etTransferAmount)).setText("120");
        ((EditText) activity.findViewById(R.id.etTransferDescription)).setText("حوالة للوكيل");
        activity.findViewById(R.id.btnExecuteTransfer).performClick();
        // Posting runs asynchronously, and the agent's balance leaving 0 marks the end of the
        // transfer.
        waitUntil(() -> balance(agentId) != 0.0);

        assertEquals(120.0, balance(agentId), 0.001);
        // Double entry: 120 goes into the agent and out of the cash box; for example, a cash box
        // at 500 ends at 380.
        assertEquals(cashBefore - 120.0, balance(CASH_BOX), 0.001);

        // The success dialog's first item shares the receipt image.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share may come wrapped in a chooser; if so, the real intent is taken from its
        // EXTRA_INTENT.
        Intent share = Intent.ACTION_CHOOSER.equals(chooser.getAction()) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("120"));
        // The receipt is written as exactly one file under the cache's receipt_images folder.
        assertEquals(1, new File(app().getCacheDir(), "receipt_images").listFiles().length);
    }

    @Test
    public void transferFromAStatementStartsFromItsAccount() {
        int agentId = account("وكيل الحوالات", "عميل");
        // The statement screen takes its account through the ACCOUNT_ID extra.
        Intent statement = new Intent(app(), AccountStatementActivity.class).putExtra("ACCOUNT_ID", agentId);
        AccountStatementActivity statementScreen = Robolectric.buildActivity(AccountStatementActivity.class, statement).setup().get();
        statementScreen.findViewById(R.id.btnBottomTransfer).performClick();

        // The transfer screen is built from the very intent that the statement's transfer button
        // started, so it gets whatever extras that button set.
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, shadowOf(statementScreen).getNextStartedActivity()).setup().get();
        waitUntil(() -> !activity.accounts.isEmpty());
        // The source comes filled in from the statement's account, as its name followed by its
        // type in parentheses.
        assertEquals("وكيل الحوالات (عميل)", ((AutoCompleteTextView) activity.findViewById(R.id.spSourceAccount)).getText().toString());
        ((AutoCompleteTextView) activity.findViewById(R.id.spDestAccount)).getOnItemClickListener().onItemClick(null, null, position(activity, CASH_BOX), 0);
        ((EditText) activity.findViewById(R.id.etTransferAmount)).setText("50");
        activity.findViewById(R.id.btnExecuteTransfer).performClick();
        waitUntil(() -> balance(agentId) != 0.0);

        // The agent is the source here, so its balance goes from 0 to -50.
        assertEquals(-50.0, balance(agentId), 0.001);
    }

    @Test
    public void suggestionTappedInAFilteredListPicksThatAccount() {
        int agentId = account("وكيل الحوالات", "عميل");
        account("مورد الأقمشة", "مورد");

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitUntil(() -> !activity.accounts.isEmpty());
        AutoCompleteTextView source = activity.findViewById(R.id.spSourceAccount);
        ((ArrayAdapter<?>) source.getAdapter()).getFilter().filter("وكيل الحوالات");
        waitUntil(() -> source.getAdapter().getCount() == 1);
        // Position 0 is chosen in the filtered list, where it is the agent.
        source.getOnItemClickListener().onItemClick(null, null, 0, 0);

        // This passes only if the listener resolves the position against the filtered adapter and
        // not against activity.accounts, where index 0 need not be the agent.
        assertEquals(agentId, activity.fromAccount.getAccountId());
    }

    @Test
    public void smsToTheRecipientStatesItsBalanceAfterTheTransfer() {
        AccountEntity agent = new AccountEntity(0, "وكيل برصيد", "عميل", "777123456", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        // The account is created through the repository with the full constructor, not with
        // account(...), so it carries a phone number.
        int agentId = ScreenTests.<Long>run((s, c) -> repository().createAccount(agent, "", c)).intValue();
        // The voucher gives the agent 120 before the transfer, so adding 45.5 makes 165.50.
        postVoucher("V-1", "سند صرف", agentId, CASH_BOX, 120.0);

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitUntil(() -> !activity.accounts.isEmpty());
        ((AutoCompleteTextView) activity.findViewById(R.id.spSourceAccount)).getOnItemClickListener().onItemClick(null, null, position(activity, CASH_BOX), 0);
        ((AutoCompleteTextView) activity.findViewById(R.id.spDestAccount)).getOnItemClickListener().onItemClick(null, null, position(activity, agentId), 0);
        ((EditText) activity.findViewById(R.id.etTransferAmount)).setText("45.5");
        activity.findViewById(R.id.btnExecuteTransfer).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The SMS body states the recipient's balance after the transfer, with two decimals.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body").contains("رصيدكم الحالي: 165.50"));
    }
}
