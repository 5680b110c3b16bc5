/*
 * Drives the currency exchange screen. The test picks the source and target account and currency
 * by their ids, fills the document number, amount and a fixed rate of 530, and presses execute. It
 * then reads the saved journal entry back by its document number. The helpers open the screen and
 * wait for its lists. A second cash box is created beforehand so that an exchange between two
 * different accounts is possible. One test sells dollars for riyals, one buys dollars with riyals
 * and checks both sides of the entry, and one confirms that using the same account on both sides
 * is refused and nothing is saved.
 */
package com.yourname.qaqaccounting.ui.exchange;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The currency exchange screen (dashboard, "+" menu) posts an exchange between two cash boxes at a rate, never within one. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyExchangeActivityTest {
    @After
    public void tearDown() {
        // Runs after each test in this class and closes the database opened by the screen and the
        // helpers.
        closeDatabase();
    }

    /**
     * Converts an account id into its position in the screen's account list, because the spinners
     * are selected by position. If the account is not offered, it throws an `AssertionError` that
     * names the account, so the test fails with a clear message.
     */
    private static int accountPosition(CurrencyExchangeActivity activity, int accountId) {
        for (int i = 0; i < activity.accounts.size(); i++) {
            if (((AccountEntity) activity.accounts.get(i)).getAccountId() == accountId) {
                return i;
            }
        }
        throw new AssertionError("account " + accountId + " not offered");
    }

    /**
     * Does the same as the account lookup, but for currencies: it returns the position of the
     * currency id, or fails the test when that currency is not offered.
     */
    private static int currencyPosition(CurrencyExchangeActivity activity, int currencyId) {
        for (int i = 0; i < activity.currencies.size(); i++) {
            if (((CurrencyEntity) activity.currencies.get(i)).getCurrencyId() == currencyId) {
                return i;
            }
        }
        throw new AssertionError("currency " + currencyId + " not offered");
    }

    /**
     * Selecting an item by position needs the data loaded and an adapter attached. The test also
     * needs at least two accounts and two currencies to choose distinct sides. It therefore waits
     * for all three conditions before returning the screen.
     */
    private static CurrencyExchangeActivity open() {
        CurrencyExchangeActivity activity = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        waitUntil(() -> activity.accounts.size() >= 2 && activity.currencies.size() >= 2 && activity.fromCurrencySpinner.getAdapter() != null);
        return activity;
    }

    /**
     * Returns null until an entry with this document number exists, which lets callers poll it.
     */
    private static JournalEntryEntity entry(String number) {
        return run((s, c) -> dao().getJournalEntryByDocumentNumber(number, c));
    }

    /**
     * Creates an extra cash-box account through the repository so the exchange has a second
     * account. The new id comes back as a `Long` and is narrowed to `int`.
     */
    private static int dollarBox() {
        AccountEntity dollarBox = new AccountEntity(0, "صندوق الدولار", "صندوق", "", "", "", "", "", "", 0.0, false, 3, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        return ScreenTests.<Long>run((s, c) -> repository().createAccount(dollarBox, "", c)).intValue();
    }

    /** Opens the screen and fills an exchange of amount at 530 from one account and currency to another. */
    private static CurrencyExchangeActivity fill(int fromAccount, int fromCurrency, int toAccount, int toCurrency, String number, String amount) {
        // The spinner selections are made before the text fields are filled. The rate is always
        // 530, so the amounts in each test are checked against 530.
        CurrencyExchangeActivity activity = open();
        activity.fromAccountSpinner.setSelection(accountPosition(activity, fromAccount));
        activity.fromCurrencySpinner.setSelection(currencyPosition(activity, fromCurrency));
        activity.toAccountSpinner.setSelection(accountPosition(activity, toAccount));
        activity.toCurrencySpinner.setSelection(currencyPosition(activity, toCurrency));
        activity.docNumberInput.setText(number);
        activity.amountToSendInput.setText(amount);
        activity.exchangeRateInput.setText("530");
        return activity;
    }

    @Test
    public void exchangePostsBothSidesAtTheRate() {
        int dollarBoxId = dollarBox();

        // Sell 100 dollars from the dollar box into the main cash box at 530.
        fill(dollarBoxId, 3, CASH_BOX, 1, "EX-T1", "100").executeButton.performClick();
        // The entry is saved asynchronously, so the test polls until it can be found by its
        // number.
        waitUntil(() -> entry("EX-T1") != null);

        JournalEntryEntity entry = entry("EX-T1");
        assertEquals("صرف وتحويل عملات", entry.getEntryType());
        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(entry.getEntryId(), c));
        // An exchange is saved as one entry with exactly two lines, one for each account.
        assertEquals(2, lines.size());
        for (EntryLineEntity line : lines) {
            // Each line carries its amount on either the debit or the credit side. The 100 dollars
            // at 530 come to 100 × 530 = 53000 local on each line.
            assertEquals(53000.0, line.getDebit() + line.getCredit(), 0.001);
        }
    }

    @Test
    public void riyalsForDollarsPostWhatTheScreenShows() {
        int dollarBoxId = dollarBox();

        // Sends 2650 in currency 1 from the main cash box to the dollar box in currency 3.
        CurrencyExchangeActivity activity = fill(CASH_BOX, 1, dollarBoxId, 3, "EX-T3", "2650");
        // The screen's preview is 2650 / 530 = 5 dollars, shown before anything is saved.
        assertEquals("المبلغ المستلم: 5 $", activity.tvAmountToReceive.getText().toString());
        activity.executeButton.performClick();
        waitUntil(() -> entry("EX-T3") != null);

        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(entry("EX-T3").getEntryId(), c));
        // The line order is not relied on. The dollar line and the riyal line are told apart by
        // their account id.
        EntryLineEntity dollars = lines.get(0).getAccountId() == dollarBoxId ? lines.get(0) : lines.get(1);
        EntryLineEntity riyals = lines.get(0).getAccountId() == dollarBoxId ? lines.get(1) : lines.get(0);
        // The dollar line is debited the local amount of 2650. It keeps the 5 foreign dollars and
        // the 530 rate, so 5 × 530 = 2650.
        assertEquals(2650.0, dollars.getDebit(), 0.001);
        assertEquals(5.0, dollars.getForeignAmount(), 0.001);
        assertEquals(530.0, dollars.getExchangeRate(), 0.001);
        // The riyal side is credited the same 2650, so the entry balances.
        assertEquals(2650.0, riyals.getCredit(), 0.001);
    }

    @Test
    public void exchangeWithinOneAccountIsRefused() {
        CurrencyExchangeActivity activity = open();
        activity.fromAccountSpinner.setSelection(accountPosition(activity, CASH_BOX));
        // Both spinners are set to the same cash box. Currencies are left at their defaults
        // because the refusal is expected whatever currencies are chosen.
        activity.toAccountSpinner.setSelection(accountPosition(activity, CASH_BOX));
        activity.docNumberInput.setText("EX-T2");
        activity.amountToSendInput.setText("100");
        activity.exchangeRateInput.setText("530");
        activity.executeButton.performClick();
        // The condition already holds, so this call only gives `waitUntil` one pass of its own
        // processing before the toast is read.
        waitUntil(() -> true);

        assertEquals("لا يمكن التحويل من وإلى نفس الحساب!", ShadowToast.getTextOfLatestToast());
        // After the refusal, no entry with this document number exists.
        assertNull(entry("EX-T2"));
    }
}
