/*
 * Coroutine body that refreshes the global search screen. It replaces the activity's allResults
 * with the list captured at construction. Then it reruns filterResults with whatever text the
 * search input holds at that moment. create ignores its first argument, the scope, and rebuilds
 * with the same activity and list.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class GlobalSearchRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlobalSearchActivity activity;
    public final List searchItems;

    public GlobalSearchRefreshContinuation(GlobalSearchActivity globalSearchActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = globalSearchActivity;
        this.searchItems = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchRefreshContinuation(this.activity, this.searchItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GlobalSearchRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        GlobalSearchActivity globalSearchActivity = this.activity;
        // clear followed by addAll refills the activity's existing list object, so other
        // references to allResults see the new contents.
        globalSearchActivity.allResults.clear();
        globalSearchActivity.allResults.addAll(this.searchItems);
        // The text is read from the view on each run, so the filter matches what the user typed,
        // not the text from when the search started.
        globalSearchActivity.filterResults(((EditText) globalSearchActivity.findViewById(R.id.etGlobalSearchInput)).getText().toString());
        return Unit.INSTANCE;
    }
}
