/*
 * Handles the clicks on one currency-management screen through a single listener class. The int
 * given at construction picks the action: 0 closes the activity, 1 opens the currency exchange
 * screen, and any other value shows a dialog for adding a currency. Each instance is bound to one
 * activity, and each branch works against that activity.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;

/**
 * One instance is made per button, and each passes a different id so that a single class can serve
 * several views.
 */
public final class CurrencyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 have their own case, so 2, -1 or any other value
     * shows the add-currency dialog.
     */
    public final int id;
    public final CurrenciesManagementActivity activity;

    public CurrencyClickListener(CurrenciesManagementActivity currenciesManagementActivity, int i) {
        this.id = i;
        this.activity = currenciesManagementActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                int i = CurrenciesManagementActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Finishing the activity returns the user to whatever screen lies beneath it on
                // the back stack.
                activity.finish();
                break;
            case 1:
                int i2 = CurrenciesManagementActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The explicit Intent uses the activity as its Context, so the exchange screen
                // opens on top of this one, which stays on the back stack.
                activity.startActivity(new Intent(activity, CurrencyExchangeActivity.class));
                break;
            default:
                int i3 = CurrenciesManagementActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Inflating with a null root gives the dialog view no parent layout params, and
                // setView then hosts it in the dialog.
                View dialogInput = LayoutInflater.from(activity).inflate(R.layout.dialog_add_currency, null);
                EditText etCurrencyName = (EditText) dialogInput.findViewById(R.id.etCurrencyName);
                EditText etCurrencyCode = (EditText) dialogInput.findViewById(R.id.etCurrencyCode);
                EditText etCurrencySymbol = (EditText) dialogInput.findViewById(R.id.etCurrencySymbol);
                EditText etExchangeRate = (EditText) dialogInput.findViewById(R.id.etExchangeRate);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("إضافة عملة جديدة 💱");
                builder.setView(dialogInput);
                // The save listener gets the four input fields and the activity with selector 0,
                // so it can read what the user typed once the button is pressed.
                builder.setPositiveButton("حفظ", new DialogClickListener(etCurrencyName, etCurrencyCode, etCurrencySymbol, etExchangeRate, activity, 0));
                // A null listener makes the cancel button only dismiss the dialog.
                builder.setNegativeButton("إلغاء", null);
                builder.show();
                break;
        }
    }
}
