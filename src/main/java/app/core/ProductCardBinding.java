/*
 * Inflates and validates the product card layout. Inflating and binding follow the same steps as
 * the orders-list binding: four text views are checked, and the root must be a MaterialCardView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ProductCardBinding {

    /**
     * Checks barcode, name, sale price and stock in that order. The first missing one is named in
     * a NullPointerException, for example R.id.tvProductSalePrice if only the first two are
     * present.
     */
    public static ProductCardBinding bind(View rootView) {
        int viewId;
        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvProductBarcode) == null) {
            viewId = R.id.tvProductBarcode;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvProductName) == null) {
            viewId = R.id.tvProductName;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvProductSalePrice) == null) {
            viewId = R.id.tvProductSalePrice;
        } else if ((TextView) ViewFinder.findChildViewById(rootView, R.id.tvProductStock) == null) {
            viewId = R.id.tvProductStock;
        } else {
            // The root view must be a MaterialCardView.
            MaterialCardView rootCard = (MaterialCardView) rootView;
            return new ProductCardBinding();
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProductCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
