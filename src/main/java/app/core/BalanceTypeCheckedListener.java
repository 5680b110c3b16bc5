package app.core;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

/**
 * Repaints the account sheet's debit/credit buttons whenever the checked side of the opening
 * balance changes, including checks made in code.
 */
public final class BalanceTypeCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final CreateAccountBottomSheet sheet;

    public BalanceTypeCheckedListener(CreateAccountBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        this.sheet.updateBalanceButtons();
    }
}
