/*
 * Handles three clicks on the cash boxes screen, chosen by kind: 0 closes the activity, 1 shows or
 * hides the search field, and any other value opens a sheet for adding a new cash box account. The
 * listener reads and writes the activity's fields directly, so those fields must be set up before
 * a click arrives.
 */
package app.core;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

public final class CashBoxClickListener implements View.OnClickListener {
    public final int kind;
    public final CashBoxesActivity activity;

    public CashBoxClickListener(CashBoxesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // Toggles the search field
                activity.isSearchVisible = !activity.isSearchVisible;
                // The flag is flipped first, so visible holds the new state; 0 and 8 are
                // View.VISIBLE and View.GONE.
                boolean visible = activity.isSearchVisible;
                View searchLayout = activity.searchInputLayout;
                searchLayout.setVisibility(visible ? 0 : 8);
                if (activity.isSearchVisible) {
                    View searchView = activity.searchInput;
                    searchView.requestFocus();
                } else {
                    // Hiding clears any typed query and re-runs the filter with an empty string,
                    // so the list does not stay filtered while the field is gone.
                    TextInputEditText searchField = activity.searchInput;
                    Editable text = searchField.getText();
                    if (text != null) {
                        text.clear();
                    }
                    activity.filterAccounts("");
                }
                return;
            }
            default: {
                CreateAccountBottomSheet sheet = new CreateAccountBottomSheet();
                sheet.accountEntity = null;
                sheet.pendingAccountType = "صندوق";
                sheet.show(activity.getSupportFragmentManager(), "AddCashBoxBottomSheet");
                return;
            }
        }
    }
}
