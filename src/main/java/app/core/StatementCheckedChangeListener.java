package app.core;

import android.widget.CompoundButton;

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;

/**
 * The statement's "previous balance" check box (kind 1): a change re-applies the filters, so the
 * opening-balance row and the totals follow the box.
 */
public final class StatementCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final AccountStatementActivity activity;

    public StatementCheckedChangeListener(int kind, AccountStatementActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.applyFilters(null);
    }
}
