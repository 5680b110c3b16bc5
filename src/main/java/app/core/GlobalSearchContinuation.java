/*
 * Keeps the suspended state of GlobalSearchActivity.loadSearchResults between suspension points;
 * invokeSuspend stores the resumed value and calls that method again with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;

import java.util.List;

public final class GlobalSearchContinuation extends ContinuationImpl {
    public GlobalSearchActivity L$0;
    public List L$1;
    public Object result;
    public int label;
    public final GlobalSearchActivity this$0;

    public GlobalSearchContinuation(GlobalSearchActivity activity, Continuation continuation) {
        super(continuation);
        this.this$0 = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks a resumption, so loadSearchResults reuses this state instead
        // of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return GlobalSearchActivity.loadSearchResults(this.this$0, this);
    }
}
