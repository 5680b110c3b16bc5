/*
 * Inflates the orders-list layout and checks that each required child view exists before returning
 * a binding. The inflate overloads funnel into bind, so a layout missing any listed ID fails at
 * once, with its resource name, rather than later when the view is used.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

public final class OrdersListBinding {

    /**
     * Looks up each required ID in a fixed order. The first one not found is reported, and later
     * IDs are not checked.
     */
    public static OrdersListBinding bind(View rootView) {
        int viewId;
        // Each branch only tests for null. For example, if btnOrdersBack and
        // btnOrdersBottomRefresh are found but btnOrdersBottomReport is not, viewId becomes
        // R.id.btnOrdersBottomReport and the search stops there.
        if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnOrdersBack) == null) {
            viewId = R.id.btnOrdersBack;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnOrdersBottomRefresh) == null) {
            viewId = R.id.btnOrdersBottomRefresh;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnOrdersBottomReport) == null) {
            viewId = R.id.btnOrdersBottomReport;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnOrdersSearch) == null) {
            viewId = R.id.btnOrdersSearch;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnOrdersShareReport) == null) {
            viewId = R.id.btnOrdersShareReport;
        } else if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnToggleOrdersFilter) == null) {
            viewId = R.id.btnToggleOrdersFilter;
        } else if ((TextInputEditText) ViewFinder.findChildViewById(rootView, R.id.etOrdersSearch) == null) {
            viewId = R.id.etOrdersSearch;
        } else if ((FloatingActionButton) ViewFinder.findChildViewById(rootView, R.id.fabAddOrder) == null) {
            viewId = R.id.fabAddOrder;
        } else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutEmptyOrders) == null) {
            viewId = R.id.layoutEmptyOrders;
        } else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutOrdersBottomBar) == null) {
            viewId = R.id.layoutOrdersBottomBar;
        } else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutOrdersDateFilterRow) == null) {
            viewId = R.id.layoutOrdersDateFilterRow;
        } else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutOrdersDateFrom) == null) {
            viewId = R.id.layoutOrdersDateFrom;
        } else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutOrdersDateTo) == null) {
            viewId = R.id.layoutOrdersDateTo;
        } else if ((TextInputLayout) ViewFinder.findChildViewById(rootView, R.id.layoutOrdersSearch) == null) {
            viewId = R.id.layoutOrdersSearch;
        } else if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutSelectOrderCurrency) == null) {
            viewId = R.id.layoutSelectOrderCurrency;
        } else if ((Toolbar) ViewFinder.findChildViewById(rootView, R.id.ordersToolbar) == null) {
            viewId = R.id.ordersToolbar;
        } else if ((ProgressBar) ViewFinder.findChildViewById(rootView, R.id.pbOrdersLoading) == null) {
            viewId = R.id.pbOrdersLoading;
        } else if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rbOrderAll) == null) {
            viewId = R.id.rbOrderAll;
        } else if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rbOrderMonthly) == null) {
            viewId = R.id.rbOrderMonthly;
        } else if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.rbOrderYearly) == null) {
            viewId = R.id.rbOrderYearly;
        } else if ((RadioGroup) ViewFinder.findChildViewById(rootView, R.id.rgOrdersPeriod) == null) {
            viewId = R.id.rgOrdersPeriod;
        } else if ((RecyclerView) ViewFinder.findChildViewById(rootView, R.id.rvOrdersList) == null) {
            viewId = R.id.rvOrdersList;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvEmptyOrders) == null) {
            viewId = R.id.tvEmptyOrders;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvOrdersBottomSummary) == null) {
            viewId = R.id.tvOrdersBottomSummary;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvOrdersCurrency) == null) {
            viewId = R.id.tvOrdersCurrency;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvOrdersDateFrom) == null) {
            viewId = R.id.tvOrdersDateFrom;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvOrdersDateTo) == null) {
            viewId = R.id.tvOrdersDateTo;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvOrdersTitle) == null) {
            viewId = R.id.tvOrdersTitle;
        } else {
            // The root view must be a CoordinatorLayout.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            // The cast above throws ClassCastException if the root has any other type. The binding
            // is reached only after all 28 lookups succeed.
            return new OrdersListBinding();
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrdersListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static OrdersListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so a non-null parent only supplies layout
        // params. Attaching is then done below on its own.
        View root = inflater.inflate(R.layout.activity_orders_list, parent, false);
        if (attachToParent) {
            // Attaching before bind means a failed check still leaves the view added to the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
