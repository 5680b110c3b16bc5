/*
 * Checks that an inflated account switcher dialog contains its required create button and profile
 * list, then returns a binding object that keeps no view references. Both inflate overloads end in
 * bind, so a layout that lacks either view fails at inflation time.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class DialogAccountSwitcherBinding {

    public static DialogAccountSwitcherBinding bind(View view) {
        // i always holds the ID being checked, so the exception below names the first missing
        // view.
        int i = R.id.btnCreateNewAccountProfile;
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnCreateNewAccountProfile)) != null) {
            i = R.id.rvAccountProfiles;
            if (((RecyclerView) ViewFinder.findChildViewById(view, R.id.rvAccountProfiles)) != null) {
                // the root view must be a LinearLayout
                LinearLayout root = (LinearLayout) view;
                // Reached only when both lookups succeed; if the root is not a LinearLayout, the
                // cast just above throws ClassCastException first.
                return new DialogAccountSwitcherBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogAccountSwitcherBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout params and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogAccountSwitcherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached, with the parent only supplying layout params; any attaching happens
        // below, so bind always receives the inflated root itself.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_account_switcher, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
