/*
 * End-icon behavior for a password field: the icon toggles between masked and visible text on the
 * EditText given through setEditText. Checked state is read from whether the text currently has a
 * PasswordTransformationMethod, and setEditText and onIconStateChanged both refresh the icon from
 * it.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.qaq.account.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
    /**
     * Defaults to the eye drawable; a nonzero iconRes from the constructor replaces it, while 0
     * keeps the default.
     */
    public int endIconRes;
    public EditText editText;
    public final LibraryActionClickListener2 iconClickListener;

    public PasswordToggleDelegate(EndIconLayout layout, int iconRes) {
        super(layout);
        this.endIconRes = R.drawable.design_password_eye;
        // Click handling goes to a shared listener class, selected by kind 3 and given this
        // delegate.
        iconClickListener = new LibraryActionClickListener2(3, this);
        if(iconRes != 0) {
            this.endIconRes = iconRes;
        }
    }

    @Override
    public final void setEditText(EditText editText0) {
        this.editText = editText0;
        this.refreshIconState();
    }

    @Override
    public final void applyPasswordTransformation() {
        EditText editText0 = this.editText;
        // Masks text only when the input type equals one of the four listed values; other fields,
        // or a null EditText, are left untouched.
        if(editText0 != null && (editText0.getInputType() == 16 || editText0.getInputType() == 0x80 || editText0.getInputType() == 0x90 || editText0.getInputType() == 0xE0)) {
            editText0.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final int getEndIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getEndIconRes() {
        return this.endIconRes;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.iconClickListener;
    }

    @Override
    public final boolean isIconActivable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        EditText editText0 = this.editText;
        // checked (password visible) unless the text is currently masked
        return !(editText0 != null && editText0.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void hidePassword() {
        EditText editText0 = this.editText;
        if(editText0 != null) {
            editText0.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void onIconStateChanged() {
        this.refreshIconState();
    }
}
