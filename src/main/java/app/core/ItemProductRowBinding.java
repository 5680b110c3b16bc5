/*
 * Checks that an inflated product row contains its checkbox and its name, price and quantity text
 * views, then returns a binding that holds no views; inflate creates the row from item_product_row
 * before validating it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qaq.account.R;

public final class ItemProductRowBinding {
    public static ItemProductRowBinding bind(View view) {
        // i holds the ID checked last, so when a lookup fails the exception names that view; for
        // example a missing tvProductPrice yields a message with its resource name.
        int i = R.id.cbSelectProduct;
        if (((CheckBox) ViewFinder.findChildViewById(view, i)) != null) {
            i = R.id.tvProductName;
            if (((TextView) ViewFinder.findChildViewById(view, i)) != null) {
                i = R.id.tvProductPrice;
                if (((TextView) ViewFinder.findChildViewById(view, i)) != null) {
                    i = R.id.tvProductQty;
                    if (((TextView) ViewFinder.findChildViewById(view, i)) != null) {
                        // The root view must be a LinearLayout.
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new ItemProductRowBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemProductRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemProductRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // The parent is passed only for layout params; attaching happens below when z is true,
        // which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_product_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
