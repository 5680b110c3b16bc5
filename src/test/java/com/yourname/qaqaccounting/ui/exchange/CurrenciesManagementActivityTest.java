package com.yourname.qaqaccounting.ui.exchange;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The currencies screen (drawer nav_currencies) lists the stored currencies, adds a new one and edits its rate. */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesManagementActivityTest {
    @After
    public void tearDown() {
        closeDatabase();
    }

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
        waitUntil(() -> !activity.currencies.isEmpty());
        assertEquals(activity.currencies.size(), activity.recyclerView.getAdapter().getItemCount());
        int before = activity.currencies.size();

        activity.fabAddCurrency.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCurrencyName)).setText("جنيه إسترليني");
        ((EditText) dialog.findViewById(R.id.etCurrencyCode)).setText("gbp");
        ((EditText) dialog.findViewById(R.id.etCurrencySymbol)).setText("£");
        ((EditText) dialog.findViewById(R.id.etExchangeRate)).setText("650");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> find(activity, "GBP") != null);

        CurrencyEntity added = find(activity, "GBP");
        assertEquals("جنيه إسترليني", added.getCurrencyName());
        assertEquals(650.0, added.getDefaultExchangeRate(), 0.001);
        assertEquals(before + 1, activity.currencies.size());

        // A row opens the rate dialog; "تحديث" stores the new rate.
        row(activity.recyclerView, R.id.tvCurrencySymbol, "GBP").performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) edit.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("700");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> find(activity, "GBP").getDefaultExchangeRate() == 700.0);
        assertEquals(before + 1, activity.currencies.size());
    }
}
