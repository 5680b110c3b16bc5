/*
 * View binding for the terms-and-conditions dialog layout. inflate and inflateAndAttach inflate
 * the layout and hand the root to bind, which confirms every required child view exists before
 * returning a binding. The binding keeps no view references, so it serves as a check that the
 * layout is complete rather than as a holder of views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class DialogTermsAndConditionsBinding {
    public static DialogTermsAndConditionsBinding bind(View view) {
        // Holds the ID of the view currently being checked, so that if a lookup fails the error
        // below names the first missing view.
        int i = R.id.btnAcceptTerms;

        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnAcceptTerms)) != null) {
            i = R.id.btnOpenPrivacyPolicy;

            if (((LinearLayout) ViewFinder.findChildViewById(view, R.id.btnOpenPrivacyPolicy)) != null) {
                i = R.id.btnOpenSupportWhatsApp;

                if (((LinearLayout) ViewFinder.findChildViewById(view, R.id.btnOpenSupportWhatsApp)) != null) {
                    i = R.id.btnRejectTerms;

                    if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnRejectTerms)) != null) {
                        i = R.id.tvTermsContent;

                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tvTermsContent)) != null) {
                            // The cast confirms the root is a LinearLayout; a root of any other
                            // type throws ClassCastException instead of producing a binding.
                            LinearLayout linearLayout = (LinearLayout) view;
                            return new DialogTermsAndConditionsBinding();
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        // Reached only when one of the nested lookups returned null; the message carries the
        // resource name of the ID stored in i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogTermsAndConditionsBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static DialogTermsAndConditionsBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching so that attachment happens once, through the
        // explicit addView below. attachToParent set to true therefore requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_terms_and_conditions, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
