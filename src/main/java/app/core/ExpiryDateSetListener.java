/*
 * Handles a date chosen in a date dialog for a product's expiry. The date becomes zero-padded
 * year-month-day text, which is stored in the shared holder and shown in the field, so both hold
 * the same string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;

import java.util.Locale;

public final class ExpiryDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 takes the add-product branch and any other value takes the edit-product branch; both
     * produce the same text.
     */
    public final int kind;
    public final FileRef expiryHolder;
    public final TextInputEditText dateField;

    public ExpiryDateSetListener(FileRef expiryHolder, TextInputEditText dateField, int kind) {
        this.kind = kind;
        this.expiryHolder = expiryHolder;
        this.dateField = dateField;
    }

    @Override
    public final void onDateSet(DatePicker view, int y, int m, int d) {
        switch(this.kind) {
            case 0: {
                Object holder = this.expiryHolder;
                int defaultValue = AddProductBottomSheet.DEFAULT_VALUE;
                // Throws before anything is written if the holder is null.
                Intrinsics.checkNotNullParameter(((FileRef)holder), "$selectedExpiryDate");
                ((FileRef)holder).value = Preconditions2.format(new Object[]{y, m + 1, d}, 3, Locale.US, "%04d-%02d-%02d", "format(...)");
                // The picker's month is zero-based, hence m + 1, and Locale.US keeps ASCII digits:
                // month index 0 and day 5 become -01-05.
                this.dateField.setText((CharSequence) ((FileRef)holder).value);
                return;
            }
            default: {
                Object holder = this.expiryHolder;
                int defaultValue = EditProductBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(((FileRef)holder), "$selectedExpiryDate");
                ((FileRef)holder).value = Preconditions2.format(new Object[]{y, m + 1, d}, 3, Locale.US, "%04d-%02d-%02d", "format(...)");
                // Same steps as case 0, so the holder and the field match here too.
                this.dateField.setText((CharSequence) ((FileRef)holder).value);
            }
        }
    }
}
