/*
 * Inflates or binds the year-end closing screen layout. bind checks that 23 required child views
 * exist before it returns a binding, looking up each ID in a fixed order inside a labeled block.
 * When a lookup is null, control breaks out, and the thrown NullPointerException names the view
 * whose ID was last stored in id. The returned binding keeps none of the views it found, so each
 * call only validates the tree and returns an empty holder. inflate and inflateWithParent both
 * inflate the layout and pass its root to bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import androidx.viewbinding.ViewBindings;

public final class YearEndClosingBinding {

    public static YearEndClosingBinding bind(View root) {
        // id is updated before every lookup. For example, if btnExecuteClosing and btnNextYear
        // exist but btnPrevYear doesn't, id is R.id.btnPrevYear at the break.
        int id = R.id.btnExecuteClosing;
        missing_id: {
            // findChildViewById is generic, and the cast to the local type happens at this
            // assignment. A view with this ID but of another class fails with ClassCastException,
            // not with the missing-view error.
            MaterialButton btnExecuteClosing = ViewBindings.findChildViewById(root, R.id.btnExecuteClosing);
            if (btnExecuteClosing == null) {
                break missing_id;
            }
            id = R.id.btnNextYear;
            // Both year arrows are looked up as ImageView, so any ImageView subclass with these
            // IDs passes.
            ImageView btnNextYear = ViewBindings.findChildViewById(root, R.id.btnNextYear);
            if (btnNextYear == null) {
                break missing_id;
            }
            id = R.id.btnPrevYear;
            ImageView btnPrevYear = ViewBindings.findChildViewById(root, R.id.btnPrevYear);
            if (btnPrevYear == null) {
                break missing_id;
            }
            id = R.id.cbMandatoryBackup;
            CheckBox cbMandatoryBackup = ViewBindings.findChildViewById(root, R.id.cbMandatoryBackup);
            if (cbMandatoryBackup == null) {
                break missing_id;
            }
            // The banner must be a LinearLayout or a subclass of it. Any other ViewGroup type with
            // this ID fails the cast.
            id = R.id.layoutProfitBanner;
            LinearLayout layoutProfitBanner = ViewBindings.findChildViewById(root, R.id.layoutProfitBanner);
            if (layoutProfitBanner == null) {
                break missing_id;
            }
            id = R.id.progressBarClosing;
            ProgressBar progressBarClosing = ViewBindings.findChildViewById(root, R.id.progressBarClosing);
            if (progressBarClosing == null) {
                break missing_id;
            }
            // Each radio button and their group are required separately. Finding the group is not
            // taken as proof that its children exist.
            id = R.id.rbRolloverClean;
            RadioButton rbRolloverClean = ViewBindings.findChildViewById(root, R.id.rbRolloverClean);
            if (rbRolloverClean == null) {
                break missing_id;
            }
            id = R.id.rbRolloverSoft;
            RadioButton rbRolloverSoft = ViewBindings.findChildViewById(root, R.id.rbRolloverSoft);
            if (rbRolloverSoft == null) {
                break missing_id;
            }
            id = R.id.rgRolloverMode;
            RadioGroup rgRolloverMode = ViewBindings.findChildViewById(root, R.id.rgRolloverMode);
            if (rgRolloverMode == null) {
                break missing_id;
            }
            // The toolbar must be a MaterialToolbar. A plain Toolbar with this ID would fail the
            // cast.
            id = R.id.toolbarYearEnd;
            MaterialToolbar toolbarYearEnd = ViewBindings.findChildViewById(root, R.id.toolbarYearEnd);
            if (toolbarYearEnd == null) {
                break missing_id;
            }
            id = R.id.tvClosingYear;
            TextView tvClosingYear = ViewBindings.findChildViewById(root, R.id.tvClosingYear);
            if (tvClosingYear == null) {
                break missing_id;
            }
            id = R.id.tvCustomersCountLabel;
            TextView tvCustomersCountLabel = ViewBindings.findChildViewById(root, R.id.tvCustomersCountLabel);
            if (tvCustomersCountLabel == null) {
                break missing_id;
            }
            id = R.id.tvCustomersTotalBalance;
            TextView tvCustomersTotalBalance = ViewBindings.findChildViewById(root, R.id.tvCustomersTotalBalance);
            if (tvCustomersTotalBalance == null) {
                break missing_id;
            }
            id = R.id.tvInventoryTotalValuation;
            TextView tvInventoryTotalValuation = ViewBindings.findChildViewById(root, R.id.tvInventoryTotalValuation);
            if (tvInventoryTotalValuation == null) {
                break missing_id;
            }
            id = R.id.tvNetProfitAmount;
            TextView tvNetProfitAmount = ViewBindings.findChildViewById(root, R.id.tvNetProfitAmount);
            if (tvNetProfitAmount == null) {
                break missing_id;
            }
            id = R.id.tvNetProfitTitle;
            TextView tvNetProfitTitle = ViewBindings.findChildViewById(root, R.id.tvNetProfitTitle);
            if (tvNetProfitTitle == null) {
                break missing_id;
            }
            id = R.id.tvSafesTotalBalance;
            TextView tvSafesTotalBalance = ViewBindings.findChildViewById(root, R.id.tvSafesTotalBalance);
            if (tvSafesTotalBalance == null) {
                break missing_id;
            }
            id = R.id.tvSuppliersCountLabel;
            TextView tvSuppliersCountLabel = ViewBindings.findChildViewById(root, R.id.tvSuppliersCountLabel);
            if (tvSuppliersCountLabel == null) {
                break missing_id;
            }
            id = R.id.tvSuppliersTotalBalance;
            TextView tvSuppliersTotalBalance = ViewBindings.findChildViewById(root, R.id.tvSuppliersTotalBalance);
            if (tvSuppliersTotalBalance == null) {
                break missing_id;
            }
            id = R.id.tvTargetNewYearInfo;
            TextView tvTargetNewYearInfo = ViewBindings.findChildViewById(root, R.id.tvTargetNewYearInfo);
            if (tvTargetNewYearInfo == null) {
                break missing_id;
            }
            id = R.id.tvYearCogs;
            TextView tvYearCogs = ViewBindings.findChildViewById(root, R.id.tvYearCogs);
            if (tvYearCogs == null) {
                break missing_id;
            }
            id = R.id.tvYearExpenses;
            TextView tvYearExpenses = ViewBindings.findChildViewById(root, R.id.tvYearExpenses);
            if (tvYearExpenses == null) {
                break missing_id;
            }
            id = R.id.tvYearRevenues;
            TextView tvYearRevenues = ViewBindings.findChildViewById(root, R.id.tvYearRevenues);
            if (tvYearRevenues == null) {
                break missing_id;
            }
            // The root must be a CoordinatorLayout. The cast runs only after all 23 children are
            // found, so a missing child is reported before a wrong root type.
            CoordinatorLayout rootLayout = (CoordinatorLayout) root;

            return new YearEndClosingBinding();
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It
        // throws Resources.NotFoundException for an ID that the resources don't know.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the layout params declared on the layout's root are not resolved against a
     * container.
     */
    public static YearEndClosingBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static YearEndClosingBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.activity_year_end_closing, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
