/*
 * A view binding for the item_statement layout. It inflates the layout and checks that the credit,
 * date, debit and document-number text views exist, in that order. The first missing one produces
 * an exception naming its id. The binding stores none of the views it checks.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ItemStatementBinding {
    public static ItemStatementBinding bind(View view) {
        // i follows the id being checked. For example, if tvDebit is missing, the message names
        // tvDebit, and tvDocNumber is never looked up.
        int i = R.id.tvCredit;
        if (((TextView) ViewFinder.findChildViewById(view, R.id.tvCredit)) != null) {
            i = R.id.tvDate;
            if (((TextView) ViewFinder.findChildViewById(view, R.id.tvDate)) != null) {
                i = R.id.tvDebit;
                if (((TextView) ViewFinder.findChildViewById(view, R.id.tvDebit)) != null) {
                    i = R.id.tvDocNumber;
                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tvDocNumber)) != null) {
                        // The root must be a MaterialCardView, or the cast throws.
                        MaterialCardView rootView = (MaterialCardView) view;
                        return new ItemStatementBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemStatementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemStatementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.item_statement, viewGroup, false);
        // With z true, the view is attached before bind checks it. A null viewGroup then throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
