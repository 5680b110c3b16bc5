/*
 * Inflates the item_business_profile layout and confirms that six child views exist. bind tests
 * the IDs in a fixed order and returns a binding holding no view references only when all are
 * present, otherwise it throws. Both inflate overloads end in bind, so every inflated view passes
 * the same check.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class BusinessProfileItemBinding {
    public static BusinessProfileItemBinding bind(View view) {
        int i;
        // Checks run in order and only the first missing ID is reported: with btnProfileMenu
        // present and btnSwitchToProfile absent, the message names btnSwitchToProfile and later
        // IDs are not tested.
        if (((ImageView) ViewLookup.findChildById(view, R.id.btnProfileMenu)) == null) {
            i = R.id.btnProfileMenu;
        } else if (((MaterialButton) ViewLookup.findChildById(view, R.id.btnSwitchToProfile)) == null) {
            i = R.id.btnSwitchToProfile;
        } else {
            // The root is cast here, so a root that is not a MaterialCardView fails with
            // ClassCastException before the last four IDs are checked.
            MaterialCardView materialCardView = (MaterialCardView) view;
            if (((ImageView) ViewLookup.findChildById(view, R.id.ivProfileIcon)) == null) {
                i = R.id.ivProfileIcon;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvActiveBadge)) == null) {
                i = R.id.tvActiveBadge;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvProfileName)) == null) {
                i = R.id.tvProfileName;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvProfileSubtitle)) != null) {
                return new BusinessProfileItemBinding();
            } else {
                i = R.id.tvProfileSubtitle;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BusinessProfileItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BusinessProfileItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params; the view is added by
        // hand when z is true, which then requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_business_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
