/*
 * Robolectric tests of the year-end closing screen. They seed the ledger through the ScreenTests
 * account and postVoucher helpers, build the activity and wait for its computed netProfit. They
 * then tap execute through confirmClosing, which returns the newest AlertDialog, whether that is
 * the confirmation or the notice that the year is already closed. Results are read back by
 * document number with entry() and by account with balance(). Account 6 is the capital account
 * that closing posts into.
 */
package com.yourname.qaqaccounting.ui.yearend;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The year-end screen ("more" item 6) posts the year's closing entry CLOSE-<year> into capital, once per year. */
@RunWith(RobolectricTestRunner.class)
public class YearEndClosingActivityTest {
    @After
    public void tearDown() {
        closeDatabase();
    }

    private static AlertDialog confirmClosing(YearEndClosingActivity activity) {
        // Depending on the year's state, this click opens either the confirmation or the
        // already-closed notice.
        activity.executeClosingButton.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static JournalEntryEntity entry(String number) {
        // Returns null when no entry has that number, which the waits and assertNull rely on.
        return run((s, c) -> dao().getJournalEntryByDocumentNumber(number, c));
    }

    @Test
    public void closingPostsTheYearsLossIntoCapital() {
        int rentId = account("مصروف الإيجار", "مصروفات");
        postVoucher("EXP-1", "سند صرف", rentId, CASH_BOX, 200.0);

        YearEndClosingActivity activity = Robolectric.buildActivity(YearEndClosingActivity.class).setup().get();
        // netProfit is computed asynchronously, so the test waits until it leaves 0.
        waitUntil(() -> activity.netProfit != 0.0);
        // 200 of rent expense and no revenue gives a net profit of -200.
        assertEquals(-200.0, activity.netProfit, 0.001);

        confirmClosing(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reference is CLOSE- followed by the year the screen has selected.
        String closeRef = "CLOSE-" + activity.selectedYear;
        waitUntil(() -> entry(closeRef) != null);

        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(entry(closeRef).getEntryId(), c));
        // The closing entry has two lines, one for capital and one for the single expense account.
        assertEquals(2, lines.size());
        // A loss is debited to capital (6).
        EntryLineEntity capital = lines.get(0).getAccountId() == 6 ? lines.get(0) : lines.get(1);
        // A 200 loss is posted as a 200 debit to capital.
        assertEquals(6, capital.getAccountId());
        assertEquals(200.0, capital.getDebit(), 0.001);
    }

    @Test
    public void aClosedYearIsNotClosedAgain() {
        YearEndClosingActivity activity = Robolectric.buildActivity(YearEndClosingActivity.class).setup().get();
        // An entry already numbered as this year's closing makes the screen treat the year as
        // closed.
        postVoucher("CLOSE-" + activity.selectedYear, "قيد إقفال", 6, CASH_BOX, 50.0);

        AlertDialog notice = confirmClosing(activity);

        // Instead of the confirmation, the click brings this notice title.
        assertEquals("السنة مقفلة بالفعل ⚠️", text(notice.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        // The notice hides its negative button, leaving no choice between closing and cancelling.
        assertEquals(View.GONE, notice.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    private static double balance(int accountId) {
        return ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    @Test
    public void cleanRolloverLeavesOneOpeningEntryAndTheSameBalances() {
        int rentId = account("مصروف الإيجار", "مصروفات");
        int customerId = account("عميل سالم", "عميل");
        // Last year is used, so the screen is moved back one year below.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        // EXP-1 is dated 1 June of last year so that it falls inside the year being closed.
        long june = new GregorianCalendar(year, Calendar.JUNE, 1).getTimeInMillis();
        run((s, c) -> repository().postDoubleEntry(new JournalEntryEntity(0, june, "EXP-1", "", "سند صرف"),
                Arrays.asList(line(rentId, 200.0, 0.0), line(CASH_BOX, 0.0, 200.0)), c));
        postVoucher("RV-1", "سند قبض", CASH_BOX, customerId, 100.0);

        YearEndClosingActivity activity = Robolectric.buildActivity(YearEndClosingActivity.class).setup().get();
        // Moves the selected year back one, to match the dated expense.
        activity.prevYearButton.performClick();
        waitUntil(() -> activity.netProfit != 0.0);
        // Picks the clean rollover option before confirming.
        activity.cleanRolloverRadio.setChecked(true);
        confirmClosing(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The opening entry's reference carries the following year.
        String openRef = "افتتاحي-" + (year + 1);
        waitUntil(() -> entry(openRef) != null);

        // The clean rollover removes the closed year's EXP-1 entry.
        assertNull(entry("EXP-1"));
        // The opening entry is dated 1 January of the following year.
        assertEquals(new GregorianCalendar(year + 1, Calendar.JANUARY, 1).getTimeInMillis(), entry(openRef).getEntryDate());
        // Balances still match what the postings gave: rent 200, cash box -200 + 100 = -100,
        // customer -100, capital 200 and SALES -200.
        assertEquals(200.0, balance(rentId), 0.001);
        assertEquals(-100.0, balance(CASH_BOX), 0.001);
        assertEquals(-100.0, balance(customerId), 0.001);
        assertEquals(200.0, balance(6), 0.001);
        assertEquals(-200.0, balance(SALES), 0.001);
        // Clicking again must now show the already-closed notice, which the wait below checks by
        // its title.
        activity.executeClosingButton.performClick();
        waitUntil(() -> "السنة مقفلة بالفعل ⚠️".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle)));
    }
}
