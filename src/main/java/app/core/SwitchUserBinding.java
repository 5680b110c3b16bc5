/*
 * View binding for the dialog_switch_user layout; it only confirms that the layout contains
 * etSwitchPin and keeps no view references.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

public final class SwitchUserBinding {
    public static SwitchUserBinding bind(View view) {
        // A missing etSwitchPin throws NullPointerException naming the resource, and a root that
        // is not a LinearLayout fails the cast with ClassCastException.
        if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etSwitchPin)) != null) {
            // the root view must be a LinearLayout
            LinearLayout rootView = (LinearLayout) view;
            return new SwitchUserBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.etSwitchPin)));
    }

    public static SwitchUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SwitchUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so attachToParent set to true
        // needs a non-null viewGroup. The one-argument form passes null and never attaches.
        View inflate = layoutInflater.inflate(R.layout.dialog_switch_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
