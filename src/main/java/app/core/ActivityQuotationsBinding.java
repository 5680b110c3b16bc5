/*
 * Checks that a view tree built from the activity_quotations layout holds every view the
 * quotations screen needs, and fails fast if one is missing. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind, so every entry path runs
 * the same checks. Bind looks up the required ids one after another in a fixed order and stops at
 * the first one that is absent, reporting it by resource name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ActivityQuotationsBinding {
    /**
     * Returns a new binding only when all seventeen required ids are found under view; otherwise
     * it throws NullPointerException.
     */
    public static ActivityQuotationsBinding bind(View view) {
        // Each lookup runs only if every earlier one succeeded, and id is set before each lookup,
        // so when a lookup returns null, id still names the missing view. For example, if
        // actOrderDescription through btnClearDescription are found but btnExportPdf is not, id
        // holds R.id.btnExportPdf when control reaches the throw.
        int id = R.id.actOrderDescription;
        if (((AutoCompleteTextView) ViewFinder.findChildViewById(view, R.id.actOrderDescription)) != null) {
            id = R.id.btnAddOrderItem;
            if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnAddOrderItem)) != null) {
                id = R.id.btnBackQuotations;
                if (((ImageView) ViewFinder.findChildViewById(view, R.id.btnBackQuotations)) != null) {
                    id = R.id.btnCancelOrder;
                    if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnCancelOrder)) != null) {
                        id = R.id.btnClearDescription;
                        if (((ImageView) ViewFinder.findChildViewById(view, R.id.btnClearDescription)) != null) {
                            id = R.id.btnExportPdf;
                            if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnExportPdf)) != null) {
                                id = R.id.btnOpenCalculator;
                                if (((ImageView) ViewFinder.findChildViewById(view, R.id.btnOpenCalculator)) != null) {
                                    id = R.id.btnProductCatalog;
                                    if (((ImageView) ViewFinder.findChildViewById(view, R.id.btnProductCatalog)) != null) {
                                        id = R.id.btnSaveOrder;
                                        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSaveOrder)) != null) {
                                            id = R.id.btnShareTop;
                                            if (((ImageView) ViewFinder.findChildViewById(view, R.id.btnShareTop)) != null) {
                                                id = R.id.etOrderQuantity;
                                                if (((EditText) ViewFinder.findChildViewById(view, R.id.etOrderQuantity)) != null) {
                                                    id = R.id.etOrderUnit;
                                                    if (((EditText) ViewFinder.findChildViewById(view, R.id.etOrderUnit)) != null) {
                                                        id = R.id.etRecipientPhone;
                                                        if (((EditText) ViewFinder.findChildViewById(view, R.id.etRecipientPhone)) != null) {
                                                            id = R.id.rvOrderCartItems;
                                                            if (((RecyclerView) ViewFinder.findChildViewById(view, R.id.rvOrderCartItems)) != null) {
                                                                id = R.id.toolbarQuotations;
                                                                if (((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbarQuotations)) != null) {
                                                                    id = R.id.tvAccountTitle;
                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tvAccountTitle)) != null) {
                                                                        id = R.id.tvEmptyCartNotice;
                                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tvEmptyCartNotice)) != null) {
                                                                            // The root itself must be a LinearLayout; any other
                                                                            // root type makes this cast throw ClassCastException
                                                                            // before a binding is returned.
                                                                            LinearLayout rootView = (LinearLayout) view;
                                                                            return new ActivityQuotationsBinding();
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
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached.
     */
    public static ActivityQuotationsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityQuotationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // params. Attaching is done by hand below, which means bind always receives the layout's
        // own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_quotations, viewGroup, false);
        // When z is true the view is added to viewGroup before bind runs, so callers must pass a
        // non-null parent in that case.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
