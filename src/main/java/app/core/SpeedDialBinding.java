/*
 * Checks that the speed-dial quick-actions layout contains its stack container and every action
 * row, failing fast with the resource name of the first missing view. The returned binding holds
 * no view references, so it only proves the layout is complete. The one-argument inflate delegates
 * with a null parent and no attach.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qaq.account.R;

public final class SpeedDialBinding {
    public static SpeedDialBinding bind(View view) {
        // i holds the id currently being checked, so the thrown message names the first missing
        // view in check order.
        int i = R.id.layoutSpeedDialStack;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutSpeedDialStack)) != null) {
            // The root must be a FrameLayout; any other root type throws ClassCastException once
            // the stack container is found.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.rowActionInvoice;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionInvoice)) != null) {
                i = R.id.rowActionOrder;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionOrder)) != null) {
                    i = R.id.rowActionQuotation;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionQuotation)) != null) {
                        i = R.id.rowActionReminder;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionReminder)) != null) {
                            i = R.id.rowActionReturn;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionReturn)) != null) {
                                i = R.id.rowActionShareStatement;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionShareStatement)) != null) {
                                    i = R.id.rowActionTransfer;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionTransfer)) != null) {
                                        i = R.id.rowActionVoucher;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.rowActionVoucher)) != null) {
                                            return new SpeedDialBinding();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SpeedDialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpeedDialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly; the parent only supplies layout params here, and
        // attaching is done afterwards with addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_compact_quick_actions_speed_dial, viewGroup, false);
        // Attaching with a null parent throws NullPointerException, and the view is added before
        // bind runs, so a failed bind leaves it attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
