/*
 * Click listener that opens the product sheet's expiry-date picker. The date holder, the sheet and
 * the input field it needs are captured at construction and passed unchanged on every click.
 */
package app.core;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet;

public final class ExpiryDateClickListener2 implements View.OnClickListener {
    public final int index;
    /**
     * Passed to showDatePicker so the picker can read and store the chosen expiry date.
     */
    public final FileRef selectedExpiryDate;
    public final AddProductBottomSheet sheet;
    public final TextInputEditText dateInput;

    public ExpiryDateClickListener2(FileRef selectedExpiryDate, AddProductBottomSheet addProductBottomSheet, TextInputEditText textInputEditText, int i) {
        this.index = i;
        this.selectedExpiryDate = selectedExpiryDate;
        this.sheet = addProductBottomSheet;
        this.dateInput = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so index does not change behavior: every value opens
        // the date picker.
        switch (this.index) {
            case 0:
                AddProductBottomSheet.showDatePicker(this.selectedExpiryDate, this.sheet, this.dateInput);
                return;
            default:
                AddProductBottomSheet.showDatePicker(this.selectedExpiryDate, this.sheet, this.dateInput);
                return;
        }
    }
}
