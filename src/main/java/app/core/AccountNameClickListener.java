/*
 * Click handler that puts a fixed title into a CreateAccountBottomSheet's account name field,
 * clears any error shown on that field, and moves the cursor to the end of the new text. The
 * sheet, title and mode are set once in the constructor and read on each click. Mode only picks a
 * switch branch, and both branches run the same steps. Every read of etAccountName is checked, and
 * an unset field ends the click through NullChecks.throwUninitialized.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

public final class AccountNameClickListener implements View.OnClickListener {
    public final CreateAccountBottomSheet sheet;
    public final String title;
    public final int mode;

    /**
     * Stores the three values as given; nothing is checked until a click arrives.
     */
    public AccountNameClickListener(CreateAccountBottomSheet createAccountBottomSheet, String str, int mode) {
        this.mode = mode;
        this.sheet = createAccountBottomSheet;
        this.title = str;
    }

    // Both modes fill the account name field with the chosen title.
    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        String title = this.title;
        CreateAccountBottomSheet sheet = this.sheet;
        switch (mode) {
            // Mode 0 takes this branch and every other value falls to the default branch.
            case 0: {
                int defaultMode = CreateAccountBottomSheet.$stable;
                // Sheet and title are checked before any view is touched.
                NullChecks.checkNotNull(sheet, "");
                NullChecks.checkNotNull(title, "$title");
                TextView nameView = sheet.etAccountName;
                if (nameView == null) {
                    NullChecks.throwUninitialized("etAccountName");
                    throw null;
                }
                nameView.setText(title);
                TextView errorView = sheet.etAccountName;
                if (errorView == null) {
                    NullChecks.throwUninitialized("etAccountName");
                    throw null;
                }
                // Passing null removes any error message on the field, so a message from earlier
                // input does not stay on the replaced text.
                errorView.setError(null);
                EditText editText = sheet.etAccountName;
                if (editText != null) {
                    // The cursor goes after the last character; for the title "Cash" that is
                    // position 4.
                    editText.setSelection(title.length());
                    return;
                } else {
                    NullChecks.throwUninitialized("etAccountName");
                    throw null;
                }
            }
            default: {
                int defaultMode = CreateAccountBottomSheet.$stable;
                NullChecks.checkNotNull(sheet, "");
                NullChecks.checkNotNull(title, "$title");
                TextView nameView = sheet.etAccountName;
                if (nameView == null) {
                    NullChecks.throwUninitialized("etAccountName");
                    throw null;
                }
                nameView.setText(title);
                TextView errorView = sheet.etAccountName;
                if (errorView == null) {
                    NullChecks.throwUninitialized("etAccountName");
                    throw null;
                }
                errorView.setError(null);
                EditText editText = sheet.etAccountName;
                if (editText != null) {
                    editText.setSelection(title.length());
                    return;
                } else {
                    NullChecks.throwUninitialized("etAccountName");
                    throw null;
                }
            }
        }
    }
}
