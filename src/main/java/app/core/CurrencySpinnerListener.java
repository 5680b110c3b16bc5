/*
 * Reacts to spinner selections in CurrencyExchangeActivity, with behavior fixed by the mode given
 * at construction. Modes 0 and 1 take the selected account from the activity's accounts list. They
 * find the first entry in its currencies list with the same currency ID and select that index in
 * the from or to currency spinner. Mode 2 takes the selected currency, writes its default exchange
 * rate into the rate input and calls updateReceivedAmount; any other mode only calls
 * updateReceivedAmount. The activity's lists and views are read at each selection, so they must be
 * set before selections arrive.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;

import java.util.Iterator;
import java.util.List;

public final class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CurrencyExchangeActivity activity;
    public final int mode;

    public CurrencySpinnerListener(CurrencyExchangeActivity currencyExchangeActivity, int mode) {
        this.mode = mode;
        this.activity = currencyExchangeActivity;
    }

    // Modes 0 and 1 follow the chosen account's currency, mode 2 fills in the rate, others recalculate.
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Shared by modes 0 and 1; -1 means no currency matched.
        int matchIndex;
        switch (this.mode) {
            case 0: {
                CurrencyExchangeActivity owner = this.activity;
                AccountEntity accountEntity = (AccountEntity) ListUtils.getOrNull(position, owner.accounts);
                // When getOrNull gives null the call ends with no change.
                if (accountEntity != null) {
                    List<CurrencyEntity> list = owner.currencies;
                    // Example: account currency ID 3 and currency IDs [1, 3, 5] give matchIndex 1;
                    // only the first match counts.
                    Iterator<CurrencyEntity> iterator = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchIndex = -1;
                            break;
                        }
                        if (iterator.next().getCurrencyId() == accountEntity.getCurrencyId()) {
                            matchIndex = index;
                            break;
                        }
                        index++;
                    }
                    // With no match the spinner keeps its current selection.
                    if (matchIndex < 0) {
                        return;
                    }
                    AdapterView<?> spinner = owner.fromCurrencySpinner;
                    if (spinner != null) {
                        spinner.setSelection(matchIndex);
                        return;
                    } else {
                        // The error names the view as spinnerFromCurrency, not by this field's
                        // name.
                        NullChecks.throwUninitialized("spinnerFromCurrency");
                        throw null;
                    }
                }
                return;
            }
            // Same lookup as mode 0, but it drives the to-currency spinner.
            case 1: {
                CurrencyExchangeActivity owner = this.activity;
                AccountEntity accountEntity = (AccountEntity) ListUtils.getOrNull(position, owner.accounts);
                if (accountEntity != null) {
                    List<CurrencyEntity> list = owner.currencies;
                    Iterator<CurrencyEntity> iterator = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchIndex = -1;
                            break;
                        }
                        if (iterator.next().getCurrencyId() == accountEntity.getCurrencyId()) {
                            matchIndex = index;
                            break;
                        }
                        index++;
                    }
                    if (matchIndex < 0) {
                        return;
                    }
                    AdapterView<?> spinner = owner.toCurrencySpinner;
                    if (spinner != null) {
                        spinner.setSelection(matchIndex);
                        return;
                    } else {
                        NullChecks.throwUninitialized("spinnerToCurrency");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                CurrencyExchangeActivity owner = this.activity;
                CurrencyEntity currencyEntity = (CurrencyEntity) ListUtils.getOrNull(position, owner.currencies);
                if (currencyEntity != null) {
                    TextView rateInput = owner.exchangeRateInput;
                    if (rateInput == null) {
                        NullChecks.throwUninitialized("etExchangeRateInput");
                        throw null;
                    }
                    // A rate of 0 or below writes "140.0"; a rate of 1.5 writes "1.5".
                    rateInput.setText(currencyEntity.getDefaultExchangeRate() > 0.0d ? String.valueOf(currencyEntity.getDefaultExchangeRate()) : "140.0");
                    // Recalculation in this mode runs only when a currency was found at the
                    // position.
                    CurrencyExchangeActivity.updateReceivedAmount(owner);
                    return;
                }
                return;
            }
            default:
                // This path does not read the selected position at all.
                CurrencyExchangeActivity.updateReceivedAmount(this.activity);
                return;
        }
    }

    /**
     * Clearing the selection does nothing in any mode.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
