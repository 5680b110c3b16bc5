/*
 * Inflates or binds the activation screen layout and verifies that its required child views exist.
 * Both inflate and inflateInto end in bind, which looks up seven view IDs in a fixed order and
 * fails on the first one that is absent, naming its resource in the exception. The returned
 * binding keeps no view references, so it only proves that the layout matched.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qaq.account.R;

public final class ActivityActivationBinding {

    public static ActivityActivationBinding bind(View view) {
        String resourceName;
        int missingId;

        // missingId is advanced before each lookup, so when a lookup returns null it already holds
        // the failing ID and the exception below names exactly that view.
        missingId = R.id.btnCheckServerLicense;

        if (ViewFinder.findView(view, R.id.btnCheckServerLicense) != null) {
            missingId = R.id.btnContactWhatsApp;

            if (ViewFinder.findView(view, R.id.btnContactWhatsApp) != null) {
                missingId = R.id.btnCopyDeviceId;

                if (ViewFinder.findView(view, R.id.btnCopyDeviceId) != null) {
                    missingId = R.id.pbCheckingLicense;

                    if (ViewFinder.findView(view, R.id.pbCheckingLicense) != null) {
                        missingId = R.id.toolbarActivation;

                        if (ViewFinder.findView(view, R.id.toolbarActivation) != null) {
                            missingId = R.id.tvDeviceId;

                            if (ViewFinder.findView(view, R.id.tvDeviceId) != null) {
                                missingId = R.id.tvLicenseStatusBadge;

                                if (ViewFinder.findView(view, R.id.tvLicenseStatusBadge) != null) {
                                    // The root view must be a LinearLayout.
                                    LinearLayout root = (LinearLayout) view;
                                    return new ActivityActivationBinding();
                                }
                            }
                        }
                    }
                }
            }
        }

        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityActivationBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static ActivityActivationBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false so that bind receives the layout's own root rather
        // than the parent; attaching is done separately below, and when z is true viewGroup must
        // be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_activation, viewGroup, false);

        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
