/*
 * Binds the transfer screen's layout by checking that six required child views exist, and fails
 * fast when one is missing. inflate creates the view from R.layout.activity_transfer, can attach
 * it to a parent, and passes it to bind. bind looks up each ID in a fixed order and sets i before
 * each lookup, so the ID reported is the first one that is missing. The returned object keeps no
 * references to the views it found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

public final class ActivityTransferBinding {

    public static ActivityTransferBinding bind(View view) {
        String resourceName;
        // Holds the ID being checked when a lookup fails. For example, if etTransferAmount is
        // absent, i equals R.id.etTransferAmount when control reaches the message below.
        int i = R.id.btnExecuteTransfer;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnExecuteTransfer);
        if (materialButton != null) {
            i = R.id.etTransferAmount;
            if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etTransferAmount)) != null) {
                i = R.id.etTransferDescription;
                if (((TextInputEditText) ViewFinder.findChildViewById(view, R.id.etTransferDescription)) != null) {
                    i = R.id.spDestAccount;
                    if (((AutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.spDestAccount)) != null) {
                        i = R.id.spSourceAccount;
                        if (((AutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.spSourceAccount)) != null) {
                            i = R.id.toolbarTransfer;
                            if (((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbarTransfer)) != null) {
                                // The root view must be a LinearLayout, otherwise this cast throws
                                // ClassCastException.
                                LinearLayout layout = (LinearLayout) view;
                                return new ActivityTransferBinding();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName gives the full
        // package:type/entry name for the message.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityTransferBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTransferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_transfer, viewGroup, false);
        // When z is true, viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
