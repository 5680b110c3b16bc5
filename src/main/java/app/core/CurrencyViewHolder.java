/*
 * Looks up the four views of a currency row once, when the holder is made, so later use need not
 * search the view tree again.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

/**
 * Holds one currency row's views (item_currency_management): code, name, default rate and the
 * base-currency badge.
 */
public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
    public final TextView currencyCodeText;
    public final TextView currencyNameText;
    public final TextView defaultRateText;
    public final TextView baseBadge;

    public CurrencyViewHolder(View view) {
        super(view);
        // The ids differ from the field names: the code text is tvCurrencySymbol and the default
        // rate is tvExchangeRate.
        this.currencyCodeText = (TextView) view.findViewById(R.id.tvCurrencySymbol);
        this.currencyNameText = (TextView) view.findViewById(R.id.tvCurrencyName);
        this.defaultRateText = (TextView) view.findViewById(R.id.tvExchangeRate);
        this.baseBadge = (TextView) view.findViewById(R.id.tvIsDefaultBadge);
    }
}
