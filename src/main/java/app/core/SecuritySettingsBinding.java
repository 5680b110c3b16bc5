/*
 * Verifies that an inflated activity_security_settings layout holds the PIN fields, their input
 * layouts, the save and users-management buttons, three switches, the toolbar and a card title,
 * and that its root is a CoordinatorLayout. The checks run in a fixed order and stop at the first
 * missing view, whose resource name goes into a NullPointerException. The returned binding holds
 * no view references, so callers look the views up themselves.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

public final class SecuritySettingsBinding {

    /**
     * Each lookup is cast to its expected widget class, so a view with the right id but another
     * type fails with ClassCastException rather than the missing-view error.
     */
    public static SecuritySettingsBinding bind(View view) {
        // i is updated before every lookup, so after a failed check it names exactly the view that
        // was missing; with btnSavePin absent, the message ends with that id's resource name.
        int i = R.id.btnOpenUsersManagement;
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnOpenUsersManagement)) != null) {
            i = R.id.btnSavePin;
            if (((Button) ViewFinder.findChildViewById(view, R.id.btnSavePin)) != null) {
                i = R.id.etConfirmPin;
                if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etConfirmPin)) != null) {
                    i = R.id.etCurrentPin;
                    if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etCurrentPin)) != null) {
                        i = R.id.etNewPin;
                        if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etNewPin)) != null) {
                            i = R.id.switchAppLock;
                            if (((SwitchMaterial) ViewFinder.findChildViewById(view, R.id.switchAppLock)) != null) {
                                i = R.id.switchBiometric;
                                if (((SwitchMaterial) ViewFinder.findChildViewById(view, R.id.switchBiometric)) != null) {
                                    i = R.id.switchMultiUser;
                                    if (((SwitchMaterial) ViewFinder.findChildViewById(view, R.id.switchMultiUser)) != null) {
                                        i = R.id.tilConfirmPin;
                                        if (((TextInputLayout) ViewFinder.findChildViewById(view, R.id.tilConfirmPin)) != null) {
                                            i = R.id.tilCurrentPin;
                                            if (((TextInputLayout) ViewFinder.findChildViewById(view, R.id.tilCurrentPin)) != null) {
                                                i = R.id.tilNewPin;
                                                if (((TextInputLayout) ViewFinder.findChildViewById(view, R.id.tilNewPin)) != null) {
                                                    i = R.id.toolbarSecuritySettings;
                                                    if (((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbarSecuritySettings)) != null) {
                                                        i = R.id.tvPinCardTitle;
                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tvPinCardTitle)) != null) {
                                                            // This cast throws ClassCastException if the root is
                                                            // not a CoordinatorLayout, even when every child was
                                                            // found.
                                                            CoordinatorLayout layout = (CoordinatorLayout) view;
                                                            return new SecuritySettingsBinding();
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
                }
            }
        }
        // getResourceName itself throws Resources.NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached, with no parent and no layout params from one.
     */
    public static SecuritySettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SecuritySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching is done by hand below so bind sees the
        // inflated root rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.activity_security_settings, viewGroup, false);
        // z true with a null viewGroup fails with NullPointerException in addView.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
