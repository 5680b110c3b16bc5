/*
 * Forwards SheetCallback toggle events to a CreateAccountBottomSheet: a checked toggle calls the
 * sheet's onOptionChecked, while unchecked toggles and the index argument are ignored.
 */
package app.core;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

public final class AccountSheetListener implements SheetCallback {
    public final CreateAccountBottomSheet sheet;

    public AccountSheetListener(CreateAccountBottomSheet createAccountBottomSheet) {
        this.sheet = createAccountBottomSheet;
    }

    @Override
    public final void onToggle(int i, boolean z) {
        CreateAccountBottomSheet sheet = this.sheet;
        if (z) {
            sheet.onOptionChecked();
        }
    }
}
