/*
 * Validates the inflated print settings screen, a ScrollView holding a back button, a save button,
 * a paper-size radio group with 58mm, 80mm and A4 options, three header and date switches and a
 * toolbar, then returns a binding that holds no views; inflate builds activity_print_settings
 * before validating.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;

public final class PrintSettingsBinding {
    public static PrintSettingsBinding bind(View view) {
        // The checks run in a fixed order and stop at the first missing view; i keeps that view's
        // ID for the exception message, so if rbA4 is absent the message names rbA4 and later
        // views are never looked up.
        int i = R.id.btnBack;
        // Only btnBack is kept in a local; the other lookups are bare null checks and the returned
        // binding stores no views.
        ImageView btnBack = (ImageView) ViewFinder.findChildViewById(view, i);
        if (btnBack != null) {
            i = R.id.btnSavePrintSettings;
            if (((MaterialButton) ViewFinder.findChildViewById(view, i)) != null) {
                i = R.id.rb58mm;
                if (((RadioButton) ViewFinder.findChildViewById(view, i)) != null) {
                    i = R.id.rb80mm;
                    if (((RadioButton) ViewFinder.findChildViewById(view, i)) != null) {
                        i = R.id.rbA4;
                        if (((RadioButton) ViewFinder.findChildViewById(view, i)) != null) {
                            i = R.id.rgPaperSize;
                            if (((RadioGroup) ViewFinder.findChildViewById(view, i)) != null) {
                                i = R.id.switchRepeatHeader;
                                if (((MaterialSwitch) ViewFinder.findChildViewById(view, i)) != null) {
                                    i = R.id.switchShowDate;
                                    if (((MaterialSwitch) ViewFinder.findChildViewById(view, i)) != null) {
                                        i = R.id.switchShowHeader;
                                        if (((MaterialSwitch) ViewFinder.findChildViewById(view, i)) != null) {
                                            i = R.id.toolbarPrintSettings;
                                            if (((Toolbar) ViewFinder.findChildViewById(view, i)) != null) {
                                                // The root view must be a ScrollView.
                                                ScrollView rootView = (ScrollView) view;
                                                // A root of another type makes the cast above throw
                                                // ClassCastException instead of the
                                                // NullPointerException used for missing children.
                                                return new PrintSettingsBinding();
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PrintSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PrintSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // attachToRoot is false so bind receives the inflated root itself; the optional addView
        // below then attaches it.
        View inflate = layoutInflater.inflate(R.layout.activity_print_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
