/*
 * Watches a search box on one of two screens, chosen by the constructor used. Variant 0 serves the
 * accounts hub and reacts in onTextChanged; variant 1 serves global search and reacts in
 * afterTextChanged. Each callback ignores the other variant. Both turn the text into a query, show
 * the clear button only when the query has content, and make the host refresh its results.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Set only by the constructors: 0 by the accounts-hub one, 1 by the global-search one.
     */
    public final int variant;
    public final AppCompatActivity host;
    public final ImageView clearButton;

    public SearchTextWatcher(AccountsHubActivity accountsHubActivity, ImageView imageView) {
        this.variant = 0;
        this.host = accountsHubActivity;
        this.clearButton = imageView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 1:
                String query = editable != null ? editable.toString() : null;
                if (query == null) {
                    query = "";
                }
                // 0 is View.VISIBLE and 8 is View.GONE; a text of only spaces counts as blank, so
                // the button hides.
                this.clearButton.setVisibility(!StringUtils.isBlank(query) ? 0 : 8);
                GlobalSearchActivity globalSearchActivity = (GlobalSearchActivity) this.host;
                int i = GlobalSearchActivity.defaultFilterIndex;
                // Filters at once on the raw, untrimmed query. It then cancels the previous loader
                // job and stores the new one, so only the latest keystroke's load keeps running.
                globalSearchActivity.filterResults(query);
                Job selectionState = globalSearchActivity.selectionState;
                if (selectionState != null) {
                    selectionState.cancel(null);
                }
                globalSearchActivity.selectionState = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(globalSearchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultsLoader(globalSearchActivity, query, null));
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String str2;
        String str3;
        switch (this.variant) {
            case 0:
                AccountsHubActivity accountsHubActivity = (AccountsHubActivity) this.host;
                if (charSequence != null && (str2 = charSequence.toString()) != null) {
                    // The accounts hub stores trimmed text, so "  abc " becomes "abc" and a text
                    // of spaces becomes empty, which hides the button.
                    str3 = StringUtils.trim(str2).toString();
                } else {
                    str3 = null;
                }
                if (str3 == null) {
                    str3 = "";
                }
                accountsHubActivity.searchQuery = str3;
                ImageView imageView = this.clearButton;
                // A null clear button is left alone; the list still refreshes.
                if (imageView != null) {
                    imageView.setVisibility(str3.length() > 0 ? 0 : 8);
                }
                accountsHubActivity.refreshList();
                return;
            default:
                return;
        }
    }

    public SearchTextWatcher(ImageView imageView, GlobalSearchActivity globalSearchActivity) {
        this.variant = 1;
        this.clearButton = imageView;
        this.host = globalSearchActivity;
    }
}
