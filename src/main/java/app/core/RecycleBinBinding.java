/*
 * Inflates the activity_recycle_bin layout and verifies four required children, throwing on the
 * first missing one. bind checks IDs in order and casts the root to LinearLayout only after all
 * four are found, returning a binding holding no view references; the inflate overloads route
 * every new view through bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

public final class RecycleBinBinding {
    public static RecycleBinBinding bind(View view) {
        int i;
        // Only the first absent ID is reported: if emptyStateLayout exists but pbLoading does not,
        // the exception names pbLoading and the list and toolbar are not checked.
        if (((LinearLayout) ViewLookup.findChildById(view, R.id.emptyStateLayout)) == null) {
            i = R.id.emptyStateLayout;
        } else if (((ProgressBar) ViewLookup.findChildById(view, R.id.pbLoading)) == null) {
            i = R.id.pbLoading;
        } else if (((RecyclerView) ViewLookup.findChildById(view, R.id.rvDeletedAccounts)) == null) {
            i = R.id.rvDeletedAccounts;
        } else {
            if (((MaterialToolbar) ViewLookup.findChildById(view, R.id.toolbarRecycleBin)) != null) {
                // A root that is not a LinearLayout throws ClassCastException here, after every
                // child check has passed.
                LinearLayout linearLayout = (LinearLayout) view;
                return new RecycleBinBinding();
            }
            i = R.id.toolbarRecycleBin;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RecycleBinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecycleBinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; the view is attached by hand when z is true,
        // which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_recycle_bin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
