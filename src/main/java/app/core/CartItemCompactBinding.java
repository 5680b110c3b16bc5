/*
 * Inflates or binds the compact cart-item row and checks that its five required child views exist
 * before returning a binding. Both inflate overloads end in bind, which looks the views up one at
 * a time and fails on the first one absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qaq.account.R;

public final class CartItemCompactBinding {
    public static CartItemCompactBinding bind(View view) {
        // Lookups run in this order: remove button, name, price, quantity, total. Only the first
        // missing ID is reported, in a NullPointerException carrying its resource name.
        if (((ImageView) ViewFinder.findChild(view, R.id.btnRemoveCartItem)) != null) {
            if (((TextView) ViewFinder.findChild(view, R.id.tvCartItemName)) != null) {
                if (((TextView) ViewFinder.findChild(view, R.id.tvCartItemPrice)) != null) {
                    if (((TextView) ViewFinder.findChild(view, R.id.tvCartItemQty)) != null) {
                        if (((TextView) ViewFinder.findChild(view, R.id.tvCartItemTotal)) != null) {
                            // The root view must be a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) view;
                            // No view references are stored, so the returned binding only shows
                            // that every check passed.
                            return new CartItemCompactBinding();
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCartItemTotal)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCartItemQty)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCartItemPrice)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCartItemName)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnRemoveCartItem)));
    }

    public static CartItemCompactBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the row gets no layout params from a container and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static CartItemCompactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attachment is declined here so that a given parent can still supply layout params. The
        // view is added by hand only when z is true, and that case then requires a non-null
        // parent.
        View viewInflate = layoutInflater.inflate(R.layout.item_invoice_cart_compact, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
