/*
 * Inflates the barcode scanner dialog layout and checks that every view the dialog relies on is
 * present. Both inflate overloads end in bind, which looks up the close and torch buttons, camera
 * preview, header bar, laser line, hint text and viewfinder frame in that order. It stops at the
 * first view that is absent and reports it by resource name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.qaq.account.R;

public final class DialogBarcodeScannerBinding {

    public static DialogBarcodeScannerBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is created without a container's layout params and is
        // never attached to anything.
        return inflate(inflater, null, false);
    }

    public static DialogBarcodeScannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent is still passed so the root gets layout params from it, but the view is attached
        // by hand below; when attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBarcodeScannerBinding bind(View rootView) {
        int id;
        // Each step stores its resource id in id before searching, so breaking out of this block
        // leaves id naming the first view that was not found.
        missingId: {
            id = R.id.btnCloseScanner;
            ImageButton btnCloseScanner = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseScanner == null) {
                break missingId;
            }

            id = R.id.btnToggleTorch;
            ImageButton btnToggleTorch = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleTorch == null) {
                break missingId;
            }

            id = R.id.cameraPreview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.headerBar;
            LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.laserLine;
            View laserLine = ViewBindings.findChildViewById(rootView, id);
            if (laserLine == null) {
                break missingId;
            }

            id = R.id.tvScannerHint;
            TextView tvScannerHint = ViewBindings.findChildViewById(rootView, id);
            if (tvScannerHint == null) {
                break missingId;
            }

            id = R.id.viewFinderFrame;
            View viewFinderFrame = ViewBindings.findChildViewById(rootView, id);
            if (viewFinderFrame == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            return new DialogBarcodeScannerBinding();
        }
        // Turns the numeric id into its full resource name so the exception message identifies
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
