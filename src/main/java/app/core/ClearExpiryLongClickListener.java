/*
 * Long-click handler that clears a product's chosen expiry date and is shared by the add and edit
 * product sheets. mode picks the sheet type the stored fragment is cast to: 0 for
 * AddProductBottomSheet and any other value for EditProductBottomSheet. Both branches then clear
 * the date in the same way and show a short toast.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;

public final class ClearExpiryLongClickListener implements View.OnLongClickListener {
    public final BottomSheetDialogFragment sheet;
    /**
     * Mutable holder whose value field this listener writes; because it is passed by reference,
     * any code holding the same FileRef sees the cleared value.
     */
    public final FileRef selectedExpiryDate;
    public final int mode;

    public final TextInputEditText expiryInput;

    public ClearExpiryLongClickListener(FileRef selectedExpiryDate, TextInputEditText expiryInput, BottomSheetDialogFragment sheet, int mode) {
        this.mode = mode;
        this.selectedExpiryDate = selectedExpiryDate;
        this.expiryInput = expiryInput;
        this.sheet = sheet;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The sheet's type must match the mode given to the constructor, otherwise the long click
        // throws ClassCastException.
        switch (this.mode) {
            case 0: {
                AddProductBottomSheet addSheet = (AddProductBottomSheet) sheet;
                int defaultValue = AddProductBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectedExpiryDate, "$selectedExpiryDate");
                Intrinsics.checkNotNullParameter(addSheet, "");
                // The stored value and the visible text are cleared together so the field and the
                // holder stay in step.
                selectedExpiryDate.value = "";
                expiryInput.setText("");
                // Duration 0 is Toast.LENGTH_SHORT; requireContext throws IllegalStateException if
                // the sheet is no longer attached to a context.
                Toast.makeText(addSheet.requireContext(), "تم مسح تاريخ الانتهاء", 0).show();
                // Returning true marks the long click as consumed, so no regular click is
                // performed for it.
                return true;
            }
            default: {
                EditProductBottomSheet editSheet = (EditProductBottomSheet) sheet;
                int defaultValue = EditProductBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectedExpiryDate, "$selectedExpiryDate");
                Intrinsics.checkNotNullParameter(editSheet, "");
                selectedExpiryDate.value = "";
                expiryInput.setText("");
                Toast.makeText(editSheet.requireContext(), "تم مسح تاريخ الانتهاء", 0).show();
                return true;
            }
        }
    }


}
