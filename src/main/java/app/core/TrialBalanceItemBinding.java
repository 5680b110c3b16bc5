/*
 * View-binding helper for the trial balance row. inflate creates the row from item_trial_balance
 * without attaching it, adds it to the parent only when asked, and passes it to bind. bind checks
 * six text views in a fixed order: account id, name, type, balance, credit and debit. It throws on
 * the first one that is missing. The returned object keeps no view references.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qaq.account.R;

public final class TrialBalanceItemBinding {
    public static TrialBalanceItemBinding bind(View view) {
        // i2 is updated before each lookup, so the error reports the id that failed; checking
        // stops at the first miss.
        int i2 = R.id.tvAccountId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccountId);
        if (textView != null) {
            i2 = R.id.tvAccountName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccountName);
            if (textView2 != null) {
                i2 = R.id.tvAccountType;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccountType);
                if (textView3 != null) {
                    i2 = R.id.tvBalance;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBalance);
                    if (textView4 != null) {
                        i2 = R.id.tvCredit;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCredit);
                        if (textView5 != null) {
                            i2 = R.id.tvDebit;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDebit);
                            if (textView6 != null) {
                                // The root must be a LinearLayout; any other root type throws
                                // ClassCastException here even when all six children exist.
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new TrialBalanceItemBinding();
                            }
                        }
                    }
                }
            }
        }
        // A layout that has every view except tvCredit throws a NullPointerException naming
        // tvCredit's resource, and tvDebit is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static TrialBalanceItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the row gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static TrialBalanceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_trial_balance, viewGroup, false);
        // With z true the parent must be non-null, otherwise addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
