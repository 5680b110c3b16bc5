/*
 * Handles keyboard editor actions from form text fields, choosing its behaviour from the actionId
 * given at construction. Values 0 to 2 cast the activity to InvoiceActivity and move focus, select
 * text or add a free item to the cart. Any other value casts it to QuotationsActivity and focuses
 * its order quantity field. Each branch returns true only when it acted, leaving other actions to
 * the default editor handling.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

/**
 * Editor action handler shared by the invoice and quotation screens; actionId selects which field it serves.
 */
public final class FormEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    /**
     * Must be an InvoiceActivity when actionId is 0, 1 or 2 and a QuotationsActivity otherwise; a
     * mismatch throws ClassCastException in onEditorAction.
     */
    public final AppCompatActivity activity;

    public FormEditorActionListener(AppCompatActivity appCompatActivity, int i) {
        this.actionId = i;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.actionId) {
            case 0:
                InvoiceActivity invoiceActivity = (InvoiceActivity) this.activity;
                int i2 = InvoiceActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // 5 is EditorInfo.IME_ACTION_NEXT; only that action moves focus on, and any other
                // action returns false.
                if (i == 5) {
                    View invoiceActivity2 = invoiceActivity.freeItemPriceEdit;
                    // Reading the lateinit field before the activity assigned it throws
                    // UninitializedPropertyAccessException naming etFreeItemPrice.
                    if (invoiceActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemPrice");
                        throw null;
                    }
                    invoiceActivity2.requestFocus();
                    z = true;
                }
                return z;
            case 1:
                InvoiceActivity invoiceActivity3 = (InvoiceActivity) this.activity;
                int i3 = InvoiceActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(invoiceActivity3, "this$0");
                if (i == 5) {
                    View invoiceActivity4 = invoiceActivity3.freeItemQtyEdit;
                    if (invoiceActivity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemQty");
                        throw null;
                    }
                    invoiceActivity4.requestFocus();
                    EditText editText = invoiceActivity3.freeItemQtyEdit;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemQty");
                        throw null;
                    }
                    // Selecting the whole quantity after focusing makes the next typed digits
                    // replace the old value rather than append to it.
                    editText.selectAll();
                    z = true;
                }
                return z;
            case 2:
                InvoiceActivity invoiceActivity5 = (InvoiceActivity) this.activity;
                int i4 = InvoiceActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(invoiceActivity5, "this$0");
                // Both NEXT (5) and DONE (6) add the item.
                if (i == 5 || i == 6) {
                    invoiceActivity5.addFreeItemToCart();
                    z = true;
                }
                return z;
            default:
                QuotationsActivity quotationsActivity = (QuotationsActivity) this.activity;
                int i5 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(quotationsActivity, "this$0");
                // Accepts NEXT, DONE, GO (2) or a hardware Enter key-down (key code 66, action 0);
                // a key-up Enter, or a null event with another action, returns false.
                if (i != 5 && i != 6 && i != 2 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
                    return false;
                }
                View quotationsActivity2 = quotationsActivity.orderQuantityInput;
                if (quotationsActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                    throw null;
                }
                quotationsActivity2.requestFocus();
                View quotationsActivity3 = quotationsActivity.orderQuantityInput;
                if (quotationsActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                    throw null;
                }
                // The SelectAllRunnable is posted to the view's queue rather than run now, so it
                // runs after the current editor action finishes.
                quotationsActivity3.post(new SelectAllRunnable(quotationsActivity, 2));
                return true;
        }
    }
}
