/*
 * Verifies that an inflated order-detail card contains each of its eight required child views and
 * returns a binding, naming the first missing view in a NullPointerException. inflate always
 * inflates without attaching, attaches the root itself when asked, and passes the root to bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ItemOrderDetailCardBinding {
    @NonNull
    public static ItemOrderDetailCardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; for example, if tvDetailItemQty is absent, the error
        // names tvDetailItemQty and the views after it are never checked.
        int id = R.id.layoutDetailItemUnitPrice;
        if (((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layoutDetailItemUnitPrice)) != null) {
            id = R.id.tvDetailItemCurrency;
            if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemCurrency)) != null) {
                id = R.id.tvDetailItemIndex;
                if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemIndex)) != null) {
                    id = R.id.tvDetailItemName;
                    if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemName)) != null) {
                        id = R.id.tvDetailItemQty;
                        if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemQty)) != null) {
                            id = R.id.tvDetailItemTotalPrice;
                            if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemTotalPrice)) != null) {
                                id = R.id.tvDetailItemUnit;
                                if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemUnit)) != null) {
                                    id = R.id.tvDetailItemUnitPrice;
                                    if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDetailItemUnitPrice)) != null) {
                                        // The root itself must be a MaterialCardView, or this cast
                                        // throws ClassCastException.
                                        MaterialCardView materialCardView = (MaterialCardView) rootView;
                                        return new ItemOrderDetailCardBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemOrderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the card root, which bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_order_detail_card, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
