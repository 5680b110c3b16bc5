package app.core;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

/**
 * The voucher screen's currency list: the tapped row is the currency at that position of the
 * screen's currency list. The labels were built with multiCurrency and localCurrencyId; the badge
 * and the save resolve id 1 the same way, so the entity itself is kept.
 */
public final class CurrencySelectListener implements DialogInterface.OnClickListener {
    public final VoucherActivity activity;
    public final boolean multiCurrency;
    public final int localCurrencyId;

    public CurrencySelectListener(VoucherActivity activity, boolean multiCurrency, int localCurrencyId) {
        this.activity = activity;
        this.multiCurrency = multiCurrency;
        this.localCurrencyId = localCurrencyId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.selectedCurrency = (CurrencyEntity) activity.currencyOptions.get(which);
        // A currency picked by hand is not replaced by the account's or the loaded default.
        activity.currencyLocked = true;
        activity.updateCurrencyBadge();
    }
}
