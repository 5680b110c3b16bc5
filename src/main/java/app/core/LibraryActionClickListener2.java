/*
 * A click listener that runs one of four actions on target, chosen by actionId: switching a date
 * picker between its two input modes, clearing a text field, forwarding the click to a
 * ClickActionTarget, or showing and hiding a password. Each branch casts target to its own type,
 * so the object passed in must match the id it is created with. An actionId outside 0 to 3 makes
 * the click do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * Moved out of ActionClickListener2, where the first commit had these action ids (0 to 3): the
 * Material library's own click bodies (date picker input-mode toggle, clear-text and password
 * toggle end icons), not the app's. Their library callers create this class.
 */
public final class LibraryActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public LibraryActionClickListener2(int id, Object obj) {
        this.actionId = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        Object target = this.target;
        switch (id) {
            case 0:
            {
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) target;
                // The confirm button is enabled from whether the current selection is a valid
                // range, checked before the mode changes.
                materialDatePicker.confirmButton.setEnabled(((DateRange) materialDatePicker.getDateSelector()).isValidRange());
                materialDatePicker.headerToggleButton.toggle();
                // Flips between the two modes: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                materialDatePicker.inputMode = materialDatePicker.inputMode != 1 ? 1 : 0;
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                // Starts the picker fragment again so the newly chosen mode is shown.
                materialDatePicker.startPickerFragment();
                return;
            }
            case 1:
            {
                ClearTextDelegate delegate = (ClearTextDelegate) target;
                EditText editText = delegate.editText;
                // Without an edit text the click does nothing, and the end icon is not refreshed
                // either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshEndIcon();
                    return;
                }
                return;
            }
            case 2:
            {
                ((ClickActionTarget) target).performClickAction();
                return;
            }
            case 3:
            {
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) target;
                TextView editText = passwordToggleDelegate.editText;
                if (editText != null) {
                    // The cursor position is read before the transformation method changes and put
                    // back afterwards; a negative value means there is no selection to restore.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentEditText = passwordToggleDelegate.editText;
                    // Text that is masked now is shown in plain form; text in any other state is
                    // masked.
                    if (currentEditText != null && (currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshEndIcon();
                    return;
                }
                return;
            }
        }
    }
}
