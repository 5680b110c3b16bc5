/*
 * View binding for the warehouses screen layout: inflate creates the screen view, optionally adds
 * it to a parent, and bind checks that the back button, add button, warehouse list and toolbar all
 * exist, returning a binding that keeps none of them.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;

public final class WarehousesBinding {

    public static WarehousesBinding bind(final View rootView) {
        // id tracks the view under test, so when the back button and add button are present but
        // rvWarehouses is missing, the exception names rvWarehouses.
        int id = R.id.btnBack;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack)) != null) {
            id = R.id.fabAddWarehouse;
            if (((ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fabAddWarehouse)) != null) {
                id = R.id.rvWarehouses;
                if (((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvWarehouses)) != null) {
                    id = R.id.toolbarWarehouses;
                    if (((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbarWarehouses)) != null) {
                        // The root must be a LinearLayout, otherwise the cast throws
                        // ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        return new WarehousesBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WarehousesBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WarehousesBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is false here so that the inflated root itself reaches bind.
        final View inflate = inflater.inflate(R.layout.activity_warehouses, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
