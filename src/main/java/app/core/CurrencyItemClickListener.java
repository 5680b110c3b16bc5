package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

/**
 * The account sheet's currency dropdown (kind 0): the picked position becomes the selected
 * currency, and the selector button shows its short label, as the currency menu does.
 */
public final class CurrencyItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final CreateAccountBottomSheet sheet;

    public CurrencyItemClickListener(int kind, CreateAccountBottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.sheet.selectedCurrencyIndex = position;
        this.sheet.currencySelectorButton.setText(this.sheet.currencyShortLabels[position]);
    }
}
