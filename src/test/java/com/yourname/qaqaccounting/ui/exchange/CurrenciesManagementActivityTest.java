/*
 * Drives the currencies screen under Robolectric in two steps. First it adds a currency through
 * the add dialog and then changes that currency's rate from its row. Second it edits the USD rate,
 * runs the start-up rate refresh, and posts a voucher in dollars to show the edited rate is the
 * one used. Screen state is read straight from the activity's `currencies` list. Because the
 * screen loads and saves off the test thread, every check first polls with `waitUntil`. The
 * database those calls open is closed after each test.
 */
package com.yourname.qaqaccounting.ui.exchange;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.core.AccountingStore;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The currencies screen (drawer nav_currencies) lists the stored currencies, adds a new one and edits its rate. */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesManagementActivityTest {
    /**
     * Runs after each test in this class and closes the database that the screens and the
     * `ScreenTests` helpers opened.
     */
    @After
    public void tearDown() {
        closeDatabase();
    }

    /**
     * Scans the activity's loaded list in order and returns the first currency whose code equals
     * `code` exactly. The match is case-sensitive, and the method returns null when no currency
     * matches, which is why callers can poll it inside `waitUntil`.
     */
    private static CurrencyEntity find(CurrenciesManagementActivity activity, String code) {
        for (CurrencyEntity currency : activity.currencies) {
            if (code.equals(currency.getCurrencyCode())) {
                return currency;
            }
        }
        return null;
    }

    @Test
    public void addsACurrencyAndEditsItsRate() {
        CurrenciesManagementActivity activity = Robolectric.buildActivity(CurrenciesManagementActivity.class).setup().get();
        // The list fills in after `setup()` returns, so the test waits for at least one currency
        // before reading counts.
        waitUntil(() -> !activity.currencies.isEmpty());
        // The adapter must show exactly one row per loaded currency.
        assertEquals(activity.currencies.size(), activity.recyclerView.getAdapter().getItemCount());
        // Taken as the baseline, so the later checks can require exactly one more row after the
        // add and no extra row after the edit.
        int before = activity.currencies.size();

        activity.fabAddCurrency.performClick();
        // The add dialog may appear later, so the test waits for it before touching its fields.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCurrencyName)).setText("جنيه إسترليني");
        ((EditText) dialog.findViewById(R.id.etCurrencyCode)).setText("gbp");
        ((EditText) dialog.findViewById(R.id.etCurrencySymbol)).setText("£");
        ((EditText) dialog.findViewById(R.id.etExchangeRate)).setText("650");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The code was typed as "gbp" but is looked up as "GBP", so the test expects the screen to
        // store the code upper-cased.
        waitUntil(() -> find(activity, "GBP") != null);

        CurrencyEntity added = find(activity, "GBP");
        assertEquals("جنيه إسترليني", added.getCurrencyName());
        assertEquals(650.0, added.getDefaultExchangeRate(), 0.001);
        assertEquals(before + 1, activity.currencies.size());

        // A row opens the rate dialog; "تحديث" stores the new rate.
        row(activity.recyclerView, R.id.tvCurrencySymbol, "GBP").performClick();
        // The row click is expected to have opened the rate dialog, which is now the latest
        // dialog.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) edit.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("700");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The typed "700" parses to exactly 700.0, so an exact `==` comparison is enough to detect
        // the saved rate.
        waitUntil(() -> find(activity, "GBP").getDefaultExchangeRate() == 700.0);
        assertEquals(before + 1, activity.currencies.size());
    }

    @Test
    public void anEditedRateIsWhatVouchersPostAtAndOutlivesTheNextStart() {
        CurrenciesManagementActivity activity = Robolectric.buildActivity(CurrenciesManagementActivity.class).setup().get();
        // USD must already be in the list before the test starts, so it is one of the currencies
        // the screen loads on first open.
        waitUntil(() -> find(activity, "USD") != null);
        row(activity.recyclerView, R.id.tvCurrencySymbol, "USD").performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) edit.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("600");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast is the signal that the new rate has been saved.
        waitUntil(() -> "تم تحديث سعر الصرف بنجاح ✅".equals(ShadowToast.getTextOfLatestToast()));
        // What every start runs (MainInit).
        AccountingStore.refreshExchangeRates(app());
        // After the refresh, the currency with id 3 must still hold 600. This shows the refresh
        // does not replace the edited rate, and it assumes id 3 is the USD row just edited.
        assertEquals(600.0, ScreenTests.<CurrencyEntity>run((s, c) -> dao().getCurrencyById(3, c)).getDefaultExchangeRate(), 0.001);

        // Creates a customer account and returns its id for the voucher and the final balance
        // check.
        int customerId = account("عميل سالم", "عميل");
        VoucherActivity voucher = Robolectric.buildActivity(VoucherActivity.class, new Intent(app(), VoucherActivity.class).putExtra("ACCOUNT_ID", customerId)).setup().get();
        // Waits for two things: the accounts to load, and `currencyOptions` to become a different
        // list object from `currencies`. That comparison is by reference, not by contents.
        waitUntil(() -> !voucher.accounts.isEmpty() && voucher.currencyOptions != voucher.currencies);
        // Finds the USD entry's position in the voucher's currency list. `indexOf` depends on
        // `CurrencyEntity` equality matching a freshly read copy of the same currency.
        int usd = voucher.currencyOptions.indexOf(run((s, c) -> dao().getCurrencyById(3, c)));
        voucher.currencyBadge.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, usd, usd);
        voucher.creditRadio.setChecked(true);
        voucher.foreignAmountInput.setText("10");
        voucher.saveButton.performClick();
        // The credit is 10 dollars at the edited rate of 600, so 10 × 600 = 6000 in local
        // currency. Being a credit, it leaves the customer's balance at -6000.
        waitUntil(() -> ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(customerId, c)).getCurrentBalance() == -6000.0);
    }
}
