/*
 * Coroutine body that merges a batch of newly found search results into the activity's accumulated
 * list, drops repeated results, and filters again by the current search text. It changes the
 * activity's allResults in place and ends by reading the input field through findViewById. create
 * copies the held activity and list into a new instance for each launch, and invoke runs the body
 * once with Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GlobalSearchDedupeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final GlobalSearchActivity activity;

    public GlobalSearchDedupeCoroutine(GlobalSearchActivity globalSearchActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.activity = globalSearchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlobalSearchDedupeCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GlobalSearchDedupeCoroutine globalSearchDedupeCoroutine = (GlobalSearchDedupeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        globalSearchDedupeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any list work.
        AppUtils.throwIfFailed(obj);
        List list = this.items;
        // An empty batch changes nothing and skips filtering again.
        if (!list.isEmpty()) {
            GlobalSearchActivity globalSearchActivity = this.activity;
            // Existing results come first in the combined list, so when a new result repeats an
            // existing type and id, the older entry is the one kept.
            ArrayList combined = ListUtils.concat(globalSearchActivity.allResults, list);
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            // Keep only the first result for each type and id
            Iterator it = combined.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                GlobalSearchResult globalSearchResult = (GlobalSearchResult) next;
                // The key joins type and id with an underscore; type A with id 7 gives A_7, and a
                // second A_7 fails to add and is skipped.
                if (hashSet.add(globalSearchResult.type + "_" + globalSearchResult.id)) {
                    arrayList.add(next);
                }
            }
            ArrayList arrayList2 = globalSearchActivity.allResults;
            // The list is cleared and refilled instead of replaced, so any holder of this same
            // list object sees the new contents.
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            globalSearchActivity.filterResults(((EditText) globalSearchActivity.findViewById(R.id.etGlobalSearchInput)).getText().toString());
        }
        return Unit.INSTANCE;
    }
}
