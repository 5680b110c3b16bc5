/*
 * Handles a click in a dialog owned by the quotations screen, and kind picks the action. Kind 0
 * copies the chosen product into the order inputs and moves focus to the quantity field. Kind 1
 * closes the screen. Any other value makes the chosen account the quotation's account and shows
 * its name in the title. The clicked position indexes the activity's lists directly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

public final class QuotationDialogListener implements DialogInterface.OnClickListener {
    public final QuotationsActivity activity;
    /**
     * Set at construction and picks the branch onClick runs; every value other than 0 and 1 takes
     * the account branch.
     */
    public final int kind;

    public QuotationDialogListener(QuotationsActivity quotationsActivity, int i) {
        this.kind = i;
        this.activity = quotationsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                QuotationsActivity quotationsActivity = this.activity;
                int i2 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(quotationsActivity, "this$0");
                ProductEntity productEntity = quotationsActivity.products.get(i);
                TextView textView = quotationsActivity.orderDescriptionInput;
                // Each view field stays null until the activity sets it up; reading it earlier
                // throws an uninitialized-property exception naming the field, not a plain
                // NullPointerException.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actOrderDescription");
                    throw null;
                }
                textView.setText(productEntity.getProductName());
                TextView textView2 = quotationsActivity.orderUnitInput;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderUnit");
                    throw null;
                }
                String unit = productEntity.getUnit();
                // A unit that StringUtils.isBlank judges blank is replaced with a fixed default
                // unit, so the unit field is never left empty.
                if (StringUtils.isBlank(unit)) {
                    unit = "حبة";
                }
                textView2.setText(unit);
                View view = quotationsActivity.orderQuantityInput;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                    throw null;
                }
                // Focus moves first. The select-all runnable is posted, so it runs on the UI
                // thread after this click handling returns, when the field already has focus.
                view.requestFocus();
                View view2 = quotationsActivity.orderQuantityInput;
                if (view2 != null) {
                    view2.post(new SelectAllRunnable(quotationsActivity, 3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                    throw null;
                }
            case 1:
                QuotationsActivity quotationsActivity2 = this.activity;
                int i3 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(quotationsActivity2, "this$0");
                // Only finishes the activity; no state changes before it does.
                quotationsActivity2.finish();
                return;
            default:
                QuotationsActivity quotationsActivity3 = this.activity;
                int i4 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(quotationsActivity3, "this$0");
                AccountEntity accountEntity = quotationsActivity3.defaultProducts.get(i);
                quotationsActivity3.accountId = accountEntity.getAccountId();
                quotationsActivity3.accountName = accountEntity.getAccountName();
                String extracted = accountEntity.getPhone();
                // Falls back to the secondary phone and then to an empty string, so accountPhone
                // is never null. With the primary null and the secondary set, the secondary number
                // is used.
                if (extracted == null) {
                    extracted = accountEntity.getSecondaryPhone();
                    if (extracted == null) {
                        extracted = "";
                    }
                }
                quotationsActivity3.accountPhone = extracted;
                quotationsActivity3.accountType = accountEntity.getAccountType();
                TextView textView3 = quotationsActivity3.accountTitle;
                if (textView3 != null) {
                    // The title shows the name after a dash prefix. The fields above are assigned
                    // first, so a missing title view throws only after they have already changed.
                    textView3.setText("- " + quotationsActivity3.accountName);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvAccountTitle");
                    throw null;
                }
        }
    }
}
