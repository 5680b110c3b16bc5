/*
 * View-binding helper for the warehouse transfer screen. inflate builds
 * activity_warehouse_transfer detached, adds it to a parent only when asked, and passes it to
 * bind. bind confirms nine required children in a fixed order and fails on the first one absent.
 * They are the execute button, the document-number, notes and quantity inputs, the destination,
 * source and product spinners, the toolbar and the available-stock text. The returned object holds
 * none of these views.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

public final class WarehouseTransferBinding {
    public static WarehouseTransferBinding bind(View view) {
        // i2 always holds the id under test, so the error message names exactly the first child
        // that was not found.
        int i2 = R.id.btnExecuteTransfer;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnExecuteTransfer);
        if (button != null) {
            i2 = R.id.etTransferDocNumber;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etTransferDocNumber);
            if (textInputEditText != null) {
                i2 = R.id.etTransferNotes;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etTransferNotes);
                if (textInputEditText2 != null) {
                    i2 = R.id.etTransferQuantity;
                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etTransferQuantity);
                    if (textInputEditText3 != null) {
                        i2 = R.id.spinnerDestWarehouse;
                        // Spinners are checked destination first, then source, then product; this
                        // order decides which id is reported when several are missing.
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerDestWarehouse);
                        if (spinner != null) {
                            i2 = R.id.spinnerSourceWarehouse;
                            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerSourceWarehouse);
                            if (spinner2 != null) {
                                i2 = R.id.spinnerTransferProduct;
                                Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerTransferProduct);
                                if (spinner3 != null) {
                                    i2 = R.id.toolbarWarehouseTransfer;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbarWarehouseTransfer);
                                    if (materialToolbar != null) {
                                        i2 = R.id.tvCurrentAvailableStock;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentAvailableStock);
                                        if (textView != null) {
                                            // The root itself is cast to CoordinatorLayout; a
                                            // different root type throws ClassCastException
                                            // instead of the missing-view error.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                            return new WarehouseTransferBinding();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; a
        // layout without the toolbar, for example, reports toolbarWarehouseTransfer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static WarehouseTransferBinding inflate(LayoutInflater layoutInflater) {
        // Shorthand form with no parent, so the view is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static WarehouseTransferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_warehouse_transfer, viewGroup, false);
        // The view is attached here, not by the inflater, so it is added to viewGroup before bind
        // runs; a null viewGroup with z true throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
