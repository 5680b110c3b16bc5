/*
 * Coroutine body that receives a list of transactions and submits it to the daily transactions
 * screen's ListAdapter. The adapter diffs the new list against its current one. create stores the
 * list on a fresh instance, and invoke runs that instance's body immediately.
 */
package app.core;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity;

import java.util.List;

public final class DailyTransactionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DailyTransactionsActivity activity;

    /**
     * Holds the list argument from create, not a number.
     */
    public Object DEFAULT_ZERO;

    public DailyTransactionsLoader(DailyTransactionsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DailyTransactionsLoader dailyTransactionsLoader = new DailyTransactionsLoader(activity,continuation);

        dailyTransactionsLoader.DEFAULT_ZERO = obj;
        return dailyTransactionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        List transactions = (List) this.DEFAULT_ZERO;
        ListAdapter diffListAdapter = this.activity.adapter;
        if (diffListAdapter != null) {
            diffListAdapter.submitList(transactions);
            return Unit.INSTANCE;
        }
        // A null adapter field means the activity has not created its adapter yet; this throws an
        // uninitialized-property error naming adapter.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final Object invoke(Object interLang, Object continuation) {
        // The argument is cast to List first, so any other type throws ClassCastException before
        // anything is submitted.
        return ((DailyTransactionsLoader) create((List) interLang, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
