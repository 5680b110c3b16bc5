/*
 * Editor-action handler for the accounts hub search box: on the search action it hides the soft
 * keyboard, clears focus from the search field and refreshes the activity's list, returning true
 * to mark the action handled.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final AccountsHubActivity activity;
    public final EditText searchInput;

    public SearchSubmitListener(AccountsHubActivity accountsHubActivity, EditText editText) {
        this.activity = accountsHubActivity;
        this.searchInput = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int initialValue = AccountsHubActivity.INITIAL_VALUE;
        AccountsHubActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean z = false;
        // 3 is the search IME action
        if (i == 3) {
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager inputMethodManager = null;
            // Hiding is skipped when the system service is absent or of another type, but focus is
            // still cleared and the list still refreshed.
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            EditText editText = this.searchInput;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            editText.clearFocus();
            activity.refreshList();
            z = true;
        }
        // Any other action returns false, leaving the event to the default handling.
        return z;
    }
}
