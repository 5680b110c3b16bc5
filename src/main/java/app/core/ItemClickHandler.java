/*
 * A single item-click listener class that serves two screens, chosen by kind. Kind 0 stores the
 * picked currency position on an account-creation sheet and shows the matching short label. Any
 * other kind takes the picked description in the quotations screen, copies the matching product's
 * unit into the unit field and moves focus to the quantity field. target is cast according to
 * kind, so a mismatched pair throws ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

import java.util.Iterator;

public final class ItemClickHandler implements android.widget.AdapterView.OnItemClickListener {

    public final Object target;
    /**
     * 0 selects the currency path; every other value takes the quotations path.
     */
    public final int kind;
    public ItemClickHandler(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {

        switch(this.kind) {
            case 0:
                CreateAccountBottomSheet createAccountBottomSheet = (CreateAccountBottomSheet) this.target;
                int defaultMode = CreateAccountBottomSheet.$stable;
                Intrinsics.checkNotNullParameter(createAccountBottomSheet, "");
                // The click position is stored as is and used to index currencyShortLabels, so the
                // labels must be in the same order as the list items; a position past the array's
                // end throws ArrayIndexOutOfBoundsException.
                createAccountBottomSheet.selectedCurrencyIndex = i;
                TextView textView = createAccountBottomSheet.currencySelectorButton;
                if (textView != null) {
                    textView.setText(createAccountBottomSheet.currencyShortLabels[i]);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnCurrencySelector");
                    throw null;
                }
            default:
                QuotationsActivity quotationsActivity = (QuotationsActivity) this.target;
                int defaultZero = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(quotationsActivity, "");
                AutoCompleteTextView autoCompleteTextView = quotationsActivity.orderDescriptionInput;
                if (autoCompleteTextView != null) {
                    Adapter adapter = autoCompleteTextView.getAdapter();
                    // A missing adapter or a non-String item gives a null name, which then matches
                    // only a product whose name is also null.
                    Object item = adapter != null ? adapter.getItem(i) : null;
                    String str = item instanceof String ? (String) item : null;
                    // The first product whose name equals the picked text wins; any later products
                    // with the same name are ignored.
                    Iterator it = quotationsActivity.products.iterator();
                    ProductEntity productEntity3 = null;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((ProductEntity) next).getProductName(), str)) {
                                productEntity3 = (ProductEntity) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (productEntity3 != null) {
                        TextView textView2 = quotationsActivity.orderUnitInput;
                        if (textView2 != null) {
                            String unit = productEntity3.getUnit();
                            // When StringUtils.isEmpty reports the unit empty, the field is set to
                            // an empty string, so the previous product's unit does not stay
                            // behind.
                            textView2.setText(StringUtils.isEmpty(unit) ? "" : unit);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etOrderUnit");
                            throw null;
                        }
                    }
                    View editText = quotationsActivity.orderQuantityInput;
                    if (editText != null) {
                        // Focus moves to the quantity field even when no product matched.
                        editText.requestFocus();
                        View editText2 = quotationsActivity.orderQuantityInput;
                        if (editText2 != null) {
                            // The SelectAllRunnable is posted to the view's message queue, so it
                            // runs after the focus request has been handled rather than during
                            // this click.
                            editText2.post(new SelectAllRunnable(quotationsActivity,0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("actOrderDescription");
                throw null;
        }


    }
}
