/*
 * Click listener that opens the product sheet's expiry date picker, handing it the captured
 * FileRef, sheet and date input. It keeps no state beyond these final fields.
 */
package app.core;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;

public final class ExpiryDateClickListener implements View.OnClickListener {
    /**
     * Only selects the switch branch in onClick; 0 and every other value reach the same
     * showDatePicker call, so it has no effect on behavior.
     */
    public final int mode;
    public final FileRef selectedExpiryDate;
    public final EditProductBottomSheet sheet;
    public final TextInputEditText dateInput;

    public ExpiryDateClickListener(FileRef selectedExpiryDate, EditProductBottomSheet sheet, TextInputEditText dateInput, int mode) {
        this.mode = mode;
        this.selectedExpiryDate = selectedExpiryDate;
        this.sheet = sheet;
        this.dateInput = dateInput;
    }

    @Override
    public final void onClick(View view) {
        // Both variants open the expiry date picker
        switch (this.mode) {
            case 0:
                EditProductBottomSheet.showDatePicker(selectedExpiryDate, sheet, dateInput);
                return;
            default:
                EditProductBottomSheet.showDatePicker(selectedExpiryDate, sheet, dateInput);
                return;
        }
    }
}
