/*
 * Click handler that changes or clears the text of one amount field, with action choosing the
 * change. Action 0 adds 1, 1 subtracts 1, and 2 to 5 call InvoiceActivity.bumpQuantity with 1, 5,
 * 10 or 50. Action 6 and any other value clear the field.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

public final class AmountAdjustClickListener implements View.OnClickListener {
    public final int action;
    public final EditText amountField;

    public AmountAdjustClickListener(EditText editText, int action) {
        this.action = action;
        this.amountField = editText;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditText amountField = this.amountField;
        switch (i) {
            case 0: {
                int i2 = InvoiceActivity.initialFlag;
                Double currentAmount = MessageFormatter.parseAmount(amountField);
                // A null parse result counts as 0, so the field then shows 1.
                double newAmount = (currentAmount != null ? currentAmount.doubleValue() : 0.0d) + 1.0d;
                // Whole results drop the decimal part, so 3.0 shows as 3, while 2.5 stays 2.5.
                amountField.setText(newAmount == ((double) ((long) newAmount)) ? String.valueOf((long) newAmount) : String.valueOf(newAmount));
                return;
            }
            case 1: {
                int i3 = InvoiceActivity.initialFlag;
                Double currentAmount2 = MessageFormatter.parseAmount(amountField);
                // A null parse result counts as 1, which fails the check below, so the field is
                // left unchanged.
                double currentAmount3 = currentAmount2 != null ? currentAmount2.doubleValue() : 1.0d;
                // Only values above 1 are decreased, and the check is on the current value, so 1.5
                // becomes 0.5 while 1 stays 1.
                if (currentAmount3 > 1.0d) {
                    double newAmount2 = currentAmount3 - 1.0d;
                    amountField.setText(newAmount2 == ((double) ((long) newAmount2)) ? String.valueOf((long) newAmount2) : String.valueOf(newAmount2));
                    return;
                }
                return;
            }
            case 2: {
                InvoiceActivity.bumpQuantity(amountField, 1.0d);
                return;
            }
            case 3: {
                InvoiceActivity.bumpQuantity(amountField, 5.0d);
                return;
            }
            case 4: {
                InvoiceActivity.bumpQuantity(amountField, 10.0d);
                return;
            }
            case 5: {
                InvoiceActivity.bumpQuantity(amountField, 50.0d);
                return;
            }
            case 6: {
                int i4 = InvoiceActivity.initialFlag;
                amountField.getText().clear();
                return;
            }
            default: {
                int i5 = VoucherActivity.initialFlag;
                amountField.getText().clear();
                return;
            }
        }
    }
}
