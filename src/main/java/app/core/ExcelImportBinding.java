/*
 * Binds the Excel import screen layout. inflate builds the view from the activity layout and
 * optionally adds it to the parent, then bind checks each required child in a fixed order: the two
 * buttons, both radio buttons, their radio group, the toolbar and the two text views. A binding is
 * returned only when every check passes. The first missing view ends the chain with a
 * NullPointerException that carries its resource name, and no view references are kept.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

public final class ExcelImportBinding {
    public static ExcelImportBinding bind(View view) {
        // i tracks the ID currently under test, so the thrown message names the first absent view.
        // For example, a layout missing only tvImportLog passes seven checks and then reports
        // R.id.tvImportLog.
        int i = R.id.btnImportSampleBatch;
        if (((Button) ViewFinder.findChildViewById(view, R.id.btnImportSampleBatch)) != null) {
            i = R.id.btnPickExcelFile;
            if (((Button) ViewFinder.findChildViewById(view, R.id.btnPickExcelFile)) != null) {
                i = R.id.rbImportAccounts;
                if (((RadioButton) ViewFinder.findChildViewById(view, R.id.rbImportAccounts)) != null) {
                    i = R.id.rbImportProducts;
                    if (((RadioButton) ViewFinder.findChildViewById(view, R.id.rbImportProducts)) != null) {
                        i = R.id.rgImportType;
                        // The radio group is checked after its two buttons, so if the buttons are
                        // missing they are reported before the group.
                        if (((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgImportType)) != null) {
                            i = R.id.toolbarExcelImport;
                            if (((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbarExcelImport)) != null) {
                                i = R.id.tvFormatInstructions;
                                if (((TextView) ViewFinder.findChildViewById(view, R.id.tvFormatInstructions)) != null) {
                                    i = R.id.tvImportLog;
                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tvImportLog)) != null) {
                                        // The root must be a CoordinatorLayout; any other root
                                        // type throws ClassCastException instead of the
                                        // missing-view error.
                                        CoordinatorLayout rootView = (CoordinatorLayout) view;
                                        return new ExcelImportBinding();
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

    public static ExcelImportBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    public static ExcelImportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is never attached during inflation; the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_excel_import, viewGroup, false);
        if (z) {
            // Attachment happens only here when z is true, which needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
