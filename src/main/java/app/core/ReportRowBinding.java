/*
 * View binding for the comprehensive report row layout: inflate creates the row view, optionally
 * adds it to a parent and passes it to bind, which checks that every required child view exists.
 * The returned binding keeps no references to the views, so its only effect is validation.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ReportRowBinding {

    public static ReportRowBinding bind(final View rootView) {
        // id is advanced before each lookup so that, when one fails, it names the first missing
        // view; a missing tvRowDate, for example, is reported even if later views are also absent.
        int id = R.id.layoutRowExtraDetails;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutRowExtraDetails)) != null) {
            id = R.id.tvRowBadge;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowBadge)) != null) {
                id = R.id.tvRowDate;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowDate)) != null) {
                    id = R.id.tvRowExtraLeft;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowExtraLeft)) != null) {
                        id = R.id.tvRowExtraRight;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowExtraRight)) != null) {
                            id = R.id.tvRowPrimaryAmount;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowPrimaryAmount)) != null) {
                                id = R.id.tvRowSubtitle;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowSubtitle)) != null) {
                                    id = R.id.tvRowTitle;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowTitle)) != null) {
                                        // The root must be a MaterialCardView, otherwise the cast
                                        // throws ClassCastException.
                                        MaterialCardView rootCard = (MaterialCardView) rootView;
                                        return new ReportRowBinding();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name resolved from the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ReportRowBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout params; any adding
        // is done explicitly below.
        final View inflate = inflater.inflate(R.layout.item_comprehensive_report_row, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
