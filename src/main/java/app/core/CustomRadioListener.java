/*
 * Listens to a radio group and shows a custom-entry panel when the custom option is checked,
 * hiding it for every other option and moving focus to the text input on the custom path.
 */
package app.core;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

public final class CustomRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * May be null; each visibility change checks it first.
     */
    public final /* synthetic */ View $customPanel;
    public final /* synthetic */ TextInputEditText $customInput;

    public CustomRadioListener(View view, TextInputEditText textInputEditText) {
        this.$customPanel = view;
        this.$customInput = textInputEditText;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = GeneralSettingsActivity.DEFAULT_FLAGS;
        if (i == R.id.dialogRbCustom) {
            View view = this.$customPanel;
            if (view != null) {
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }
            // The input is focused even when the panel is null.
            this.$customInput.requestFocus();
        } else {
            View view2 = this.$customPanel;
            if (view2 != null) {
                // 8 is View.GONE, so the hidden panel takes no layout space.
                view2.setVisibility(8);
            }
        }
    }
}
