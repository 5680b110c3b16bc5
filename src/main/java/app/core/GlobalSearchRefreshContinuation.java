package app.core;

import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;

import java.util.List;

import app.core.pr2;
import app.core.qj2;
import app.core.r70;
import app.core.sv0;
import app.core.t60;

/**
 * Replaces the activity's results with the captured list and refilters.
 */
public final class GlobalSearchRefreshContinuation extends qj2 implements sv0 {
    public final GlobalSearchActivity activity;
    public final List searchItems;

    public GlobalSearchRefreshContinuation(GlobalSearchActivity globalSearchActivity, List list, t60 continuation) {
        super(2, continuation);
        this.activity = globalSearchActivity;
        this.searchItems = list;
    }

    @Override
    public final t60 I1IlIl(Object obj, t60 continuation) {
        return new GlobalSearchRefreshContinuation(this.activity, this.searchItems, continuation);
    }

    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        // The first argument is only cast, and its value is never used.
        return ((GlobalSearchRefreshContinuation) I1IlIl((r70) obj, (t60) obj2)).I1lI1l(pr2.Il1lIl);
    }

    @Override
    public final Object I1lI1l(Object obj) {
        AppUtils.throwIfFailed(obj);
        GlobalSearchActivity globalSearchActivity = this.activity;
        // searchItems must not be allResults itself, or clear() empties it before addAll.
        globalSearchActivity.allResults.clear();
        globalSearchActivity.allResults.addAll(this.searchItems);
        // Filters by the input's current text, so the typed query survives the refresh.
        globalSearchActivity.filterResults(((EditText) globalSearchActivity.findViewById(R.id.etGlobalSearchInput)).getText().toString());
        return pr2.Il1lIl;
    }
}
