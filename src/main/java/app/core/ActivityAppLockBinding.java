/*
 * Checks that an app-lock layout holds its required views and returns a binding for it. bind
 * checks the biometric button, the PIN unlock button, the PIN input and the lock icon, in that
 * order. inflate builds the layout detached, adds it to the parent when asked, then binds it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

public final class ActivityAppLockBinding {

    public static ActivityAppLockBinding bind(View view) {
        // i always holds the id being checked, so the exception names the first missing view.
        int i = R.id.btnTriggerBiometric;
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnTriggerBiometric)) != null) {
            i = R.id.btnUnlockWithPin;
            if (((Button) ViewFinder.findChildViewById(view, R.id.btnUnlockWithPin)) != null) {
                i = R.id.etPinInput;
                if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etPinInput)) != null) {
                    i = R.id.ivLockIcon;
                    if (((ImageView) ViewFinder.findChildViewById(view, R.id.ivLockIcon)) != null) {
                        // The root must be a LinearLayout; any other root type throws
                        // ClassCastException here.
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new ActivityAppLockBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityAppLockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAppLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_app_lock, viewGroup, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
