/*
 * Inflates and checks the layout of the order voucher preview dialog. bind checks that the given
 * view contains the WhatsApp, share-image and share-PDF buttons and the preview image, and inflate
 * creates the layout and then hands it to bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class OrderVoucherPreviewBinding {
    public static OrderVoucherPreviewBinding bind(View view) {
        // i holds the id of the view currently being checked, for the error message
        int i = R.id.btnSendWhatsApp;
        // The lookups run in order and stop at the first missing view; i is set before each lookup
        // so the thrown message names that view's resource.
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSendWhatsApp)) != null) {
            i = R.id.btnShareImage;
            if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnShareImage)) != null) {
                i = R.id.btnSharePdf;
                if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSharePdf)) != null) {
                    i = R.id.ivOrderVoucherPreview;
                    if (((ImageView) ViewFinder.findChildViewById(view, R.id.ivOrderVoucherPreview)) != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // fails here with ClassCastException.
                        LinearLayout rootView = (LinearLayout) view;
                        return new OrderVoucherPreviewBinding();
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static OrderVoucherPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static OrderVoucherPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always passes false for attachToRoot and attaches by hand below, so viewGroup
        // must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_order_voucher_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
