/*
 * Checks that an inflated item_account_card layout contains its three TextViews and has a
 * MaterialCardView root, then returns a binding that holds no view references.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class AccountCardBinding {

    public static AccountCardBinding bind(View view) {
        // i always holds the id being checked, so the exception below names the first missing
        // view.
        int i = R.id.tvAccountName;
        if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountName)) != null) {
            i = R.id.tvAccountType;
            if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountType)) != null) {
                i = R.id.tvBalance;
                if (((TextView) ViewFinder.findChildViewById(view, R.id.tvBalance)) != null) {
                    MaterialCardView cardView = (MaterialCardView) view;
                    return new AccountCardBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AccountCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so viewGroup only supplies layout params;
     * when z is true it is added afterwards, which needs a non-null viewGroup.
     */
    public static AccountCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.item_account_card, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
