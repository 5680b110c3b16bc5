/*
 * Checks and inflates the item_cash_box_card layout. inflate builds the view tree without
 * attaching it, adds the root to the parent only when asked, then hands the root to bind. bind
 * looks up eight required children through ViewFinder.findChildView. It returns an empty binding,
 * or throws NullPointerException naming the first child that is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class CashBoxCardBinding {

    // Checks that every required child view is present, reporting the first missing one.
    public static CashBoxCardBinding bind(View view) {
        // id is updated before each lookup, so the throw at the end names the view that failed;
        // when several are missing, the one earliest in this order is reported.
        int id = R.id.blueRightBar;
        if (((View) ViewFinder.findChildView(view, R.id.blueRightBar)) != null) {
            id = R.id.btnEditCashBox;
            // A view with this ID that is not an ImageView makes the cast throw ClassCastException
            // instead of the missing-view error.
            if (((ImageView) ViewFinder.findChildView(view, R.id.btnEditCashBox)) != null) {
                id = R.id.layoutCurrencySelector;
                if (((LinearLayout) ViewFinder.findChildView(view, R.id.layoutCurrencySelector)) != null) {
                    id = R.id.tvCashBalance;
                    if (((TextView) ViewFinder.findChildView(view, R.id.tvCashBalance)) != null) {
                        id = R.id.tvCashBoxName;
                        if (((TextView) ViewFinder.findChildView(view, R.id.tvCashBoxName)) != null) {
                            id = R.id.tvCashBoxTag;
                            if (((TextView) ViewFinder.findChildView(view, R.id.tvCashBoxTag)) != null) {
                                id = R.id.tvCurrencySymbol;
                                if (((TextView) ViewFinder.findChildView(view, R.id.tvCurrencySymbol)) != null) {
                                    id = R.id.tvSelectedCurrency;
                                    if (((TextView) ViewFinder.findChildView(view, R.id.tvSelectedCurrency)) != null) {
                                        // The root of this layout must be a MaterialCardView.
                                        MaterialCardView rootView = (MaterialCardView) view;
                                        return new CashBoxCardBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last assigned id into its package:type/entry name for the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CashBoxCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CashBoxCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root, not the parent, and that
        // root is what bind must receive; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_cash_box_card, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }
}
