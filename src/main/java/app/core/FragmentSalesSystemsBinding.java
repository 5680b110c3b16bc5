/*
 * Binds the sales systems fragment layout: inflate builds the view tree, and bind confirms that
 * five required MaterialCardView buttons are present or throws. The returned binding keeps no view
 * references.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class FragmentSalesSystemsBinding {


    public static FragmentSalesSystemsBinding bind(View view) {
        // i tracks the ID being checked, so the exception can name the first missing view.
        int i = R.id.btnSalesCustomerOrders;
        if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnSalesCustomerOrders)) != null) {
            i = R.id.btnSalesInvoices;
            if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnSalesInvoices)) != null) {
                i = R.id.btnSalesItemPricing;
                if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnSalesItemPricing)) != null) {
                    i = R.id.btnSalesQuotations;
                    if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnSalesQuotations)) != null) {
                        i = R.id.btnSalesReturns;
                        if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnSalesReturns)) != null) {
                            // The cast throws ClassCastException unless the root is a
                            // NestedScrollView.
                            NestedScrollView rootView = (NestedScrollView) view;
                            return new FragmentSalesSystemsBinding();
                        }
                    }
                }
            }
        }
        // If btnSalesInvoices is absent, for example, i still holds its ID and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSalesSystemsBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root receives no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSalesSystemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets viewGroup supply layout params only; attaching
        // happens below when z is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_sales_systems, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
