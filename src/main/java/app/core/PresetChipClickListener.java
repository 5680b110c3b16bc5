package app.core;

import android.view.View;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

/**
 * A preset chip of the account sheet (kind 0 the expense presets, kind 1 the revenue presets):
 * a tap puts the preset name in the account name field, with the cursor after it.
 */
public final class PresetChipClickListener implements View.OnClickListener {
    public final CreateAccountBottomSheet sheet;
    public final String presetName;
    public final int kind;

    public PresetChipClickListener(CreateAccountBottomSheet sheet, String presetName, int kind) {
        this.sheet = sheet;
        this.presetName = presetName;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.etAccountName.setText(this.presetName);
        this.sheet.etAccountName.setSelection(this.presetName.length());
    }
}
