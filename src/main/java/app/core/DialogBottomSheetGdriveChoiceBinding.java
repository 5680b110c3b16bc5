/*
 * Binds the views of the dialog_bottom_sheet_gdrive_choice layout: one close button and four
 * choice cards. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * each required child by ID and fails fast with the resource name of the first one it cannot find.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class DialogBottomSheetGdriveChoiceBinding {
    /**
     * Checks the children in a fixed order (close button, cloud credentials, direct upload, folder
     * picker, Google sign-in). Each lookup is nested inside the success of the one before, so the
     * first missing view ends the chain.
     */
    public static DialogBottomSheetGdriveChoiceBinding bind(View view) {
        // i always holds the ID being checked, so the exception below can name the exact view that
        // was missing.
        int i = R.id.btnChoiceClose;
        MaterialButton btnChoiceClose = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnChoiceClose);
        if (btnChoiceClose != null) {
            i = R.id.btnChoiceCloudCredentials;
            MaterialCardView btnChoiceCloudCredentials = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnChoiceCloudCredentials);
            if (btnChoiceCloudCredentials != null) {
                i = R.id.btnChoiceDirectDriveUpload;
                MaterialCardView btnChoiceDirectDriveUpload = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnChoiceDirectDriveUpload);
                if (btnChoiceDirectDriveUpload != null) {
                    i = R.id.btnChoiceFolderPicker;
                    MaterialCardView btnChoiceFolderPicker = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnChoiceFolderPicker);
                    if (btnChoiceFolderPicker != null) {
                        i = R.id.btnChoiceGoogleSignIn;
                        MaterialCardView btnChoiceGoogleSignIn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnChoiceGoogleSignIn);
                        if (btnChoiceGoogleSignIn != null) {
                            // The root must be a LinearLayout. Any other root type throws
                            // ClassCastException here rather than the missing-view error.
                            LinearLayout rootView = (LinearLayout) view;
                            return new DialogBottomSheetGdriveChoiceBinding();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogBottomSheetGdriveChoiceBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static DialogBottomSheetGdriveChoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done by the explicit addView below, which needs a non-null viewGroup when z
        // is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_sheet_gdrive_choice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
