/*
 * Holds the views of one trial balance row. They are looked up once, when the holder is created,
 * so binding a row needs no further findViewById calls.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

/** One row of the trial balance (item_trial_balance): the row itself and its six columns. */
public final class TrialBalanceViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final TextView idView;
    public final TextView nameView;
    public final TextView typeView;
    public final TextView debitView;
    public final TextView creditView;
    public final TextView balanceView;

    public TrialBalanceViewHolder(View view) {
        super(view);
        this.rowView = view;
        // findViewById returns null when the layout has no view with that id, so a column field is
        // null if item_trial_balance lacks that view.
        this.idView = view.findViewById(R.id.tvAccountId);
        this.nameView = view.findViewById(R.id.tvAccountName);
        this.typeView = view.findViewById(R.id.tvAccountType);
        this.debitView = view.findViewById(R.id.tvDebit);
        this.creditView = view.findViewById(R.id.tvCredit);
        this.balanceView = view.findViewById(R.id.tvBalance);
    }
}
