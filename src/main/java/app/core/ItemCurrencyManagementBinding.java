/*
 * Inflates or binds the currency management list item and checks that its four required TextViews
 * exist. bind writes each ID into id before looking it up. A failed lookup breaks out of the
 * labeled block with id naming the missing view, and bind then throws a NullPointerException that
 * carries the view's resource name. The views that are found are only checked and never stored.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCurrencyManagementBinding {

    public static ItemCurrencyManagementBinding bind(View root) {
        int id = R.id.tvCurrencyName;
        missing_id: {
            TextView tvCurrencyName = ViewBindings.findChildViewById(root, R.id.tvCurrencyName);
            if (tvCurrencyName == null) {
                break missing_id;
            }
            id = R.id.tvCurrencySymbol;
            TextView tvCurrencySymbol = ViewBindings.findChildViewById(root, R.id.tvCurrencySymbol);
            if (tvCurrencySymbol == null) {
                break missing_id;
            }
            id = R.id.tvExchangeRate;
            TextView tvExchangeRate = ViewBindings.findChildViewById(root, R.id.tvExchangeRate);
            if (tvExchangeRate == null) {
                break missing_id;
            }
            id = R.id.tvIsDefaultBadge;
            TextView tvIsDefaultBadge = ViewBindings.findChildViewById(root, R.id.tvIsDefaultBadge);
            if (tvIsDefaultBadge == null) {
                break missing_id;
            }
            // The cast makes a root of any type other than MaterialCardView fail with
            // ClassCastException, even when all four children exist.
            MaterialCardView rootView = (MaterialCardView) root;

            return new ItemCurrencyManagementBinding();
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCurrencyManagementBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ItemCurrencyManagementBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the view is added by hand, so inflate returns the item root
        // and not the parent, which bind needs.
        View root = inflater.inflate(R.layout.item_currency_management, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. inflate avoids this case by
            // passing null together with false.
            parent.addView(root);
        }
        return bind(root);
    }

}
