/*
 * Opens VoucherActivity with the same extras other screens send, fills its fields, taps save and
 * checks the outcome in the database or in the intents the screen started. open waits for the
 * account list, forAccount presets the account by ACCOUNT_ID, and receive ticks the credit side
 * before typing the amount and saving. Balances are read straight from the DAO: a receipt of 250
 * leaves the customer at -250. The refusal tests check that an error is shown and that no entry is
 * written.
 */
package com.yourname.qaqaccounting.ui.journal;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The voucher screen, opened as the account actions and statement lines open it: save, refusal, edit. */
@RunWith(RobolectricTestRunner.class)
public class VoucherActivityTest {
    @After
    public void tearDown() {
        closeDatabase();
    }

    private static double balance(int accountId) {
        return ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    private static JournalEntryEntity entry(int entryId) {
        return run((s, c) -> dao().getJournalEntryById(entryId, c));
    }

    private static List<Integer> entryIds(int accountId) {
        return run((s, c) -> dao().getEntryIdsByAccountId(accountId, c));
    }

    /** A customer with a phone, told of vouchers on {@code channel} (WHATSAPP / SMS). */
    private static int customer(String channel) {
        // The phone number is what the SMS and WhatsApp checks look for; they only match its
        // trailing digits, so a different prefix would still pass.
        AccountEntity customer = new AccountEntity(0, "عميل سالم", "عميل", "0771234567", "", "", "", "", "", 0.0, false, 1, 0.0, channel, "IMAGE", false, 0L);
        return ScreenTests.<Long>run((s, c) -> repository().createAccount(customer, "", c)).intValue();
    }

    /** The first activity the screen started with {@code action}, directly or inside a chooser. */
    private static Intent started(VoucherActivity activity, String action) {
        // Started intents are drained in order; a chooser carries the real intent in EXTRA_INTENT,
        // so it is unwrapped before its action is compared.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            Intent inner = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
            if (action.equals(inner.getAction())) {
                return inner;
            }
        }
        throw new AssertionError("nothing started with " + action);
    }

    private static VoucherActivity open(Intent intent) {
        VoucherActivity activity = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        // Every test acts only after the screen's account list has loaded.
        waitUntil(() -> !activity.accounts.isEmpty());
        return activity;
    }

    private static Intent forAccount(int accountId) {
        return new Intent(app(), VoucherActivity.class).putExtra("ACCOUNT_ID", accountId).putExtra("ACCOUNT_NAME", "عميل سالم");
    }

    private static void receive(VoucherActivity activity, String amount) {
        activity.creditRadio.setChecked(true);
        activity.foreignAmountInput.setText(amount);
        activity.saveButton.performClick();
    }

    @Test
    public void savedVoucherGoesBySmsToAnSmsAccount() {
        VoucherActivity activity = open(forAccount(customer("SMS")));
        receive(activity, "250");
        // Sharing is started by the time the screen finishes, so the intents are checked only
        // after that.
        waitUntil(activity::isFinishing);

        Intent sms = started(activity, Intent.ACTION_SENDTO);
        assertTrue(sms.getDataString(), sms.getDataString().startsWith("smsto:") && sms.getDataString().endsWith("771234567"));
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("250"));
    }

    @Test
    public void savedVoucherGoesAsAnImageToAWhatsAppAccount() {
        VoucherActivity activity = open(forAccount(customer("WHATSAPP")));
        receive(activity, "250");
        waitUntil(activity::isFinishing);

        Intent share = started(activity, Intent.ACTION_SEND);
        assertEquals("image/png", share.getType());
        assertTrue(share.getStringExtra("jid"), share.getStringExtra("jid").endsWith("771234567@s.whatsapp.net"));
        // The shared image is written under the cache's shared_vouchers folder; exactly one
        // non-empty file is expected.
        File[] images = new File(app().getCacheDir(), "shared_vouchers").listFiles();
        assertEquals(1, images.length);
        assertTrue(images[0].length() > 0);
    }

    @Test
    public void expenseVoucherFromThePlusMenuPicksItsAccount() {
        int rentId = account("مصروف الإيجار", "مصروفات");
        // EXPENSE with no account extra leaves the account to be chosen from the picker dialog
        // opened by the account field.
        VoucherActivity activity = open(new Intent(app(), VoucherActivity.class).putExtra("VOUCHER_ACTION", "EXPENSE"));
        activity.accountInput.performClick();
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.rvPickerAccountsList);
        row(list, R.id.tvPartyName, "مصروف الإيجار").performClick();
        activity.foreignAmountInput.setText("90");
        activity.saveButton.performClick();
        waitUntil(() -> balance(rentId) == 90.0);

        // The cash box is credited with the 90 the rent account was debited.
        assertEquals(-90.0, balance(CASH_BOX), 0.001);
    }

    @Test
    public void dollarVoucherIsPostedInDollars() {
        int customerId = account("عميل سالم", "عميل");
        VoucherActivity activity = open(forAccount(customerId));
        activity.currencyBadge.performClick();
        int usd = 0;
        // Finds the position of currency id 3 in currencyOptions, relying on the dialog listing
        // them in that order.
        while (((CurrencyEntity) activity.currencyOptions.get(usd)).getCurrencyId() != 3) {
            usd++;
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, usd, usd);
        receive(activity, "10");
        waitUntil(() -> !entryIds(customerId).isEmpty());

        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(entryIds(customerId).get(0), c));
        assertEquals(3, lines.get(0).getCurrencyId());
        assertEquals(3, lines.get(1).getCurrencyId());
        // Ten units of currency 3 move the balance by -5300, so the balance is not kept in that
        // currency's units.
        assertEquals(-5300.0, balance(customerId), 0.001);
    }

    @Test
    public void aCurrencyAddedToTheTableCanBeChosen() {
        int customerId = account("عميل سالم", "عميل");
        int gbp = ScreenTests.<Long>run((s, c) -> dao().insertCurrency(new CurrencyEntity(0, "GBP", "جنيه إسترليني", 650.0, false), c)).intValue();
        VoucherActivity activity = open(forAccount(customerId));
        // Five options after the insert means the new GBP row was picked up with the currencies
        // already in the table.
        waitUntil(() -> activity.currencyOptions.size() == 5);
        // indexOf finds the row by an equal CurrencyEntity built from the same field values.
        int at = activity.currencyOptions.indexOf(new CurrencyEntity(gbp, "GBP", "جنيه إسترليني", 650.0, false));
        activity.currencyBadge.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, at, at);
        receive(activity, "10");
        waitUntil(() -> !entryIds(customerId).isEmpty());

        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(entryIds(customerId).get(0), c));
        assertEquals(gbp, lines.get(0).getCurrencyId());
    }

    @Test
    public void voucherWithoutAccountIsRefused() {
        VoucherActivity activity = open(new Intent(app(), VoucherActivity.class));
        activity.foreignAmountInput.setText("90");
        activity.saveButton.performClick();
        waitUntil(() -> true);

        // With no account chosen, the error sits on the account field's layout.
        assertEquals("يرجى اختيار العميل أو الحساب المعني أولاً", String.valueOf(activity.accountLayout.getError()));
        // Nothing may be posted; the cash box is the side a saved voucher would have touched.
        assertTrue(entryIds(CASH_BOX).isEmpty());
    }

    @Test
    public void voucherWithoutAmountIsRefused() {
        int customerId = account("عميل سالم", "عميل");
        VoucherActivity activity = open(forAccount(customerId));
        receive(activity, "");
        waitUntil(() -> true);

        assertEquals("الرجاء إدخال المبلغ", String.valueOf(activity.foreignAmountInput.getError()));
        // An empty amount is refused before any entry is written for the customer.
        assertTrue(entryIds(customerId).isEmpty());
    }

    @Test
    public void receiptPostsADoubleEntryAndItsEditReplacesTheAmount() {
        int customerId = account("عميل سالم", "عميل");
        receive(open(forAccount(customerId)), "250");
        waitUntil(() -> balance(customerId) == -250.0);
        int entryId = entryIds(customerId).get(0);
        JournalEntryEntity entry = entry(entryId);
        List<EntryLineEntity> lines = run((s, c) -> dao().getEntryLinesByEntryId(entryId, c));
        // Whichever line holds the debit belongs to the cash box, so the customer takes the
        // credit.
        assertEquals(CASH_BOX, lines.get(0).getDebit() > 0 ? lines.get(0).getAccountId() : lines.get(1).getAccountId());

        // The statement line's edit intent.
        VoucherActivity editor = open(forAccount(customerId).putExtra("ENTRY_ID", entryId).putExtra("AMOUNT", 250.0)
                .putExtra("CURRENCY_ID", 1).putExtra("IS_DEBIT", false).putExtra("ENTRY_DATE", entry.getEntryDate())
                .putExtra("DESCRIPTION", entry.getDescription()).putExtra("DOC_NUMBER", entry.getDocumentNumber()));
        // The editor shows the stored 250 on open, proving the extras were read.
        assertTrue(editor.balanceView.getText().toString(), editor.balanceView.getText().toString().contains("250.00"));
        editor.foreignAmountInput.setText("400");
        editor.saveButton.performClick();
        waitUntil(() -> balance(customerId) == -400.0);

        // The edit changes the existing entry in place: still one entry, same document number,
        // balance now -400.
        assertEquals(1, entryIds(customerId).size());
        assertEquals(entry.getDocumentNumber(), entry(entryId).getDocumentNumber());
    }
}
