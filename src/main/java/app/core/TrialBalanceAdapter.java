/*
 * RecyclerView list adapter that shows trial-balance rows, one per account, with its id, name,
 * type, debit and credit totals and current balance. Rows are diffed through a shared callback.
 * Each bind formats amounts with one reused formatter, colours the balance by its sign and
 * alternates row backgrounds.
 */
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import java.text.NumberFormat;
import java.util.Locale;

public final class TrialBalanceAdapter extends ListAdapter {

    public static final MultiTypeDiffCallback DIFF_CALLBACK =
            new MultiTypeDiffCallback(3, 0);
    public final NumberFormat amountFormat;

    public TrialBalanceAdapter() {
        super(DIFF_CALLBACK);
        // The US locale with exactly two decimals makes 1234.5 show as "1,234.50" whatever the
        // device locale.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        this.amountFormat = format;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // the holder's view itself.
        View view = Preconditions2.inflate(parent, "parent", R.layout.item_trial_balance, parent, false);
        Intrinsics.checkNotNull(view);
        return new TrialBalanceViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        TrialBalanceViewHolder holder = (TrialBalanceViewHolder) baseHolder;
        AccountTotalsRow item = (AccountTotalsRow) getItem(position);

        String idText = String.valueOf(item.getAccountId());
        holder.idView.setText(idText);
        holder.nameView.setText(item.getAccountName());
        holder.typeView.setText(item.getAccountType());
        holder.debitView.setText(amountFormat.format(item.getTotalDebit()));
        holder.creditView.setText(amountFormat.format(item.getTotalCredit()));

        double getBalance = item.getCurrentBalance();
        holder.balanceView.setText(amountFormat.format(getBalance));
        // Zero counts as non-negative and shows green, so only a negative balance turns red.
        if (getBalance >= 0.0d) {
            holder.balanceView.setTextColor(Color.parseColor("#2E7D32")); // Green
        } else {
            holder.balanceView.setTextColor(Color.parseColor("#C62828")); // Red
        }
        // Striping follows adapter position: even positions get a white background and odd
        // positions a pale tint.
        if (position % 2 == 0) {
            holder.rowView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.rowView.setBackgroundColor(Color.parseColor("#F9FBE7"));
        }
    }
}
