/*
 * Binds the deleted-account list item layout. inflate builds the view from its layout resource,
 * attaches it to the parent only when asked, and passes it to bind. bind checks that every
 * required child view exists before it returns a binding. The binding keeps no view references, so
 * bind only validates the layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class DeletedAccountBinding {
    public static DeletedAccountBinding bind(View view) {
        // i holds the ID being checked, so the exception at the end names the first missing view.
        // For example, if btnRestore is absent, i is still R.id.btnRestore when the checks fall
        // through.
        int i = R.id.btnPermanentDelete;
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnPermanentDelete)) != null) {
            i = R.id.btnRestore;
            if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnRestore)) != null) {
                i = R.id.tvAccountDetails;
                if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountDetails)) != null) {
                    i = R.id.tvAccountName;
                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountName)) != null) {
                        // The root must be a MaterialCardView; a root of any other type throws
                        // ClassCastException here.
                        MaterialCardView rootView = (MaterialCardView) view;
                        return new DeletedAccountBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DeletedAccountBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static DeletedAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the parent only supplies layout params; attaching is
        // left to the z flag below.
        View inflate = layoutInflater.inflate(R.layout.item_deleted_account, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
