/*
 * Inflates and checks the daily transactions screen layout. Both factory methods inflate without
 * attaching, optionally add the view to the parent, then pass it to bind. bind confirms that the
 * transactions list and the toolbar exist under the root before it returns a binding.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

public final class ActivityDailyTransactionsBinding {

    /**
     * Checks each required child in turn. i always holds the ID being checked, so the exception
     * names the first view that is missing. If the list is absent, the toolbar is never looked up.
     */
    public static ActivityDailyTransactionsBinding bind(View view) {
        int i = R.id.rvDailyTransactions;
        if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDailyTransactions)) != null) {
            i = R.id.toolbarDailyTransactions;
            if (((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbarDailyTransactions)) != null) {
                // The root must be a LinearLayout; any other root type fails here with
                // ClassCastException.
                LinearLayout layout = (LinearLayout) view;
                return new ActivityDailyTransactionsBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityDailyTransactionsBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityDailyTransactionsBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is always inflated unattached, so bind sees the layout's own root rather than
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_daily_transactions, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
