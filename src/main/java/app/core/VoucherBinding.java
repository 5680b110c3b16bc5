/*
 * Inflates the activity_voucher layout and checks that all twenty-seven required child views exist
 * before returning a binding holding no view references. bind walks the IDs in a fixed order,
 * stops at the first missing one and throws a NullPointerException naming its resource. Each found
 * view is cast to its expected widget class, so a wrong type fails with ClassCastException
 * instead. The inflate overloads always finish in bind, so a view from either path is validated
 * the same way.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

public final class VoucherBinding {
    public static VoucherBinding bind(View view) {
        int i;
        // Buttons and the card come first, then the edit fields, the recent-description scroller,
        // the layouts, the progress bar and the radio controls; a layout missing several views
        // reports only the earliest in this order.
        if (((MaterialButton) ViewLookup.findChildById(view, R.id.btnCancelVoucher)) == null) {
            i = R.id.btnCancelVoucher;
        } else if (((MaterialButton) ViewLookup.findChildById(view, R.id.btnChangeVoucherAccount)) == null) {
            i = R.id.btnChangeVoucherAccount;
        } else if (((MaterialButton) ViewLookup.findChildById(view, R.id.btnSaveVoucher)) == null) {
            i = R.id.btnSaveVoucher;
        } else if (((MaterialCardView) ViewLookup.findChildById(view, R.id.cardVoucherContainer)) == null) {
            i = R.id.cardVoucherContainer;
        } else if (((AutoCompleteTextView) ViewLookup.findChildById(view, R.id.etDescription)) == null) {
            i = R.id.etDescription;
        } else if (((EditText) ViewLookup.findChildById(view, R.id.etForeignAmount)) == null) {
            i = R.id.etForeignAmount;
        } else if (((TextInputEditText) ViewLookup.findChildById(view, R.id.etVoucherAccount)) == null) {
            i = R.id.etVoucherAccount;
        } else if (((TextInputEditText) ViewLookup.findChildById(view, R.id.etVoucherDate)) == null) {
            i = R.id.etVoucherDate;
        } else if (((HorizontalScrollView) ViewLookup.findChildById(view, R.id.hsvRecentDescriptions)) == null) {
            i = R.id.hsvRecentDescriptions;
        } else if (((LinearLayout) ViewLookup.findChildById(view, R.id.layoutAmountContainer)) == null) {
            i = R.id.layoutAmountContainer;
        } else if (((LinearLayout) ViewLookup.findChildById(view, R.id.layoutAmountInWords)) == null) {
            i = R.id.layoutAmountInWords;
        } else if (((LinearLayout) ViewLookup.findChildById(view, R.id.layoutRecentDescriptions)) == null) {
            i = R.id.layoutRecentDescriptions;
        } else if (((LinearLayout) ViewLookup.findChildById(view, R.id.layoutVoucherAccountBadge)) == null) {
            i = R.id.layoutVoucherAccountBadge;
        } else if (((ProgressBar) ViewLookup.findChildById(view, R.id.progressBarVoucher)) == null) {
            i = R.id.progressBarVoucher;
        } else if (((RadioButton) ViewLookup.findChildById(view, R.id.rbCredit)) == null) {
            i = R.id.rbCredit;
        } else if (((RadioButton) ViewLookup.findChildById(view, R.id.rbDebit)) == null) {
            i = R.id.rbDebit;
        } else if (((RadioGroup) ViewLookup.findChildById(view, R.id.rgVoucherType)) == null) {
            i = R.id.rgVoucherType;
        } else {
            // The root cast happens only after the first seventeen checks pass, so a
            // non-FrameLayout root surfaces as ClassCastException before the scroll view and text
            // views are looked up.
            FrameLayout frameLayout = (FrameLayout) view;
            if (((ScrollView) ViewLookup.findChildById(view, R.id.scrollVoucher)) == null) {
                i = R.id.scrollVoucher;
            } else if (((TextInputLayout) ViewLookup.findChildById(view, R.id.tilDescription)) == null) {
                i = R.id.tilDescription;
            } else if (((TextInputLayout) ViewLookup.findChildById(view, R.id.tilVoucherAccount)) == null) {
                i = R.id.tilVoucherAccount;
            } else if (((TextInputLayout) ViewLookup.findChildById(view, R.id.tilVoucherDate)) == null) {
                i = R.id.tilVoucherDate;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvAmountInWords)) == null) {
                i = R.id.tvAmountInWords;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvCurrencyBadge)) == null) {
                i = R.id.tvCurrencyBadge;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvPreviousAmountInfo)) == null) {
                i = R.id.tvPreviousAmountInfo;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvVoucherAccountBalance)) == null) {
                i = R.id.tvVoucherAccountBalance;
            } else if (((TextView) ViewLookup.findChildById(view, R.id.tvVoucherAccountType)) != null) {
                if (((TextView) ViewLookup.findChildById(view, R.id.tvVoucherTitle)) != null) {
                    return new VoucherBinding();
                }
                i = R.id.tvVoucherTitle;
            } else {
                i = R.id.tvVoucherAccountType;
            }
        }
        // Every failure path reaches this single throw with i holding the first missing ID,
        // resolved through the view's resources into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static VoucherBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VoucherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params; the view is added to
        // the parent by hand when z is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_voucher, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding happens after any attach, so the view is already in the parent when bind throws
        // for a missing child.
        return bind(inflate);
    }
}
