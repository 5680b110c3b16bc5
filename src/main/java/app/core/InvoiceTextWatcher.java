/*
 * Recalculates an invoice line whenever its text changes. Only afterTextChanged does work: it
 * passes the edited field, the input field, the label, the activity and the tag captured at
 * construction to InvoiceActivity.updateItemTotal, so each edit triggers a full recompute for that
 * line.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

public final class InvoiceTextWatcher implements TextWatcher {
    public final InvoiceActivity activity;
    public final EditText editText;
    public final TextInputEditText inputField;
    public final TextView label;
    public final String tag;

    public InvoiceTextWatcher(EditText editText, TextInputEditText textInputEditText, TextView textView, InvoiceActivity invoiceActivity, String str) {
        this.editText = editText;
        this.inputField = textInputEditText;
        this.label = textView;
        this.activity = invoiceActivity;
        this.tag = str;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after each completed edit, including deletions that empty the field, so
        // updateItemTotal must cope with blank text.
        InvoiceActivity.updateItemTotal(this.editText, this.inputField, this.label, this.activity, this.tag);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
