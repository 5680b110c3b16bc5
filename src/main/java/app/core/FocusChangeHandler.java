package app.core;

import android.view.View;

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

/**
 * Focus listener of the quotation screen's quantity field (kind 3): when the field gains focus its
 * text is selected once the focus change has been handled, so typing replaces the quantity.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        QuotationsActivity activity = (QuotationsActivity) this.target;
        if (hasFocus) {
            view.post(new SelectAllRunnable(activity, 1));
        }
    }
}
