/*
 * A view binding for the item_account_statement_card layout. inflate creates the layout, and bind
 * checks that each required child id exists in a fixed order. The first missing id ends the check
 * with an exception that names it. The returned binding keeps no references, so the views it finds
 * are only checked, not stored.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qaq.account.R;

public final class ItemAccountStatementCardBinding {
    public static ItemAccountStatementCardBinding bind(View view) {
        // i always holds the id currently being checked, so the exception at the end names the
        // first view that was absent. For example, if btnCardDelete is missing, the message ends
        // with that id's resource name. Ids after it are never checked.
        int i = R.id.btnCardAddVoucher;
        if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnCardAddVoucher)) != null) {
            i = R.id.btnCardDelete;
            if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnCardDelete)) != null) {
                i = R.id.btnCardDirectMessage;
                if (((FloatingActionButton) ViewFinder.findChildViewById(view, R.id.btnCardDirectMessage)) != null) {
                    i = R.id.btnCardSettings;
                    if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnCardSettings)) != null) {
                        i = R.id.btnCardStatement;
                        if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnCardStatement)) != null) {
                            i = R.id.tvAccountBalanceBadge;
                            if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountBalanceBadge)) != null) {
                                i = R.id.tvAccountCategory;
                                if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountCategory)) != null) {
                                    i = R.id.tvAccountPhone;
                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountPhone)) != null) {
                                        i = R.id.tvCreditLimit;
                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tvCreditLimit)) != null) {
                                            i = R.id.tvSupplierAccountName;
                                            if (((TextView) ViewFinder.findChildViewById(view, R.id.tvSupplierAccountName)) != null) {
                                                // The root view must be a MaterialCardView, or this
                                                // cast throws ClassCastException.
                                                MaterialCardView rootView = (MaterialCardView) view;
                                                return new ItemAccountStatementCardBinding();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws if the id has no resource name, which would replace this message
        // with that error.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAccountStatementCardBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ItemAccountStatementCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches automatically. When z is true, the view is added to the parent
        // here instead, and a null parent then throws. Because the view is added before bind runs,
        // a failed check throws after it is already attached.
        View viewInflate = layoutInflater.inflate(R.layout.item_account_statement_card, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
