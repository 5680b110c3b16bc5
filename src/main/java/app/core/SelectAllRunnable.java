/*
 * Runnable that selects all the text in the activity's order quantity field. Every kind value,
 * whether 0, 1, 2 or any other, runs the same steps. If the field has not been set yet, it raises
 * the uninitialized-property error naming etOrderQuantity instead of selecting.
 */
package app.core;

import android.widget.EditText;

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

public final class SelectAllRunnable implements Runnable {
    public final int kind;
    public final QuotationsActivity activity;

    /**
     * kind is stored but only chooses between branches that all do the same thing.
     */
    public SelectAllRunnable(final QuotationsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                int defaultZero = QuotationsActivity.DEFAULT_ZERO;
                // Guards against a null activity before its field is read.
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                final EditText orderQuantityInput = this.activity.orderQuantityInput;
                // The field is set late, so selectAll runs only once it exists, which means this
                // must run after the activity has assigned the field.
                if (orderQuantityInput != null) {
                    orderQuantityInput.selectAll();
                    return;
                }
                // The missing field is reported under the name etOrderQuantity.
                NullChecks.throwUninitializedProperty("etOrderQuantity");
                throw null;
            }
            case 2: {
                int defaultZero = QuotationsActivity.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                final EditText orderQuantityInput2 = this.activity.orderQuantityInput;
                if (orderQuantityInput2 != null) {
                    orderQuantityInput2.selectAll();
                    return;
                }
                NullChecks.throwUninitializedProperty("etOrderQuantity");
                throw null;
            }
            case 1: {
                int defaultZero = QuotationsActivity.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                final EditText orderQuantityInput3 = this.activity.orderQuantityInput;
                if (orderQuantityInput3 != null) {
                    orderQuantityInput3.selectAll();
                    return;
                }
                NullChecks.throwUninitializedProperty("etOrderQuantity");
                throw null;
            }
            case 0: {
                int defaultZero = QuotationsActivity.DEFAULT_ZERO;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                final EditText orderQuantityInput4 = this.activity.orderQuantityInput;
                if (orderQuantityInput4 != null) {
                    orderQuantityInput4.selectAll();
                    return;
                }
                NullChecks.throwUninitializedProperty("etOrderQuantity");
                throw null;
            }
        }
    }
}
