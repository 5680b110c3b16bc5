/*
 * Runs as the suspend block for each list of accounts that arrives: create makes a fresh instance
 * per value and stores that value in collected, and invoke calls create and then runs the body.
 * The body saves the list as the activity's currentAccounts and passes both allAccounts and
 * currentAccounts to the activity's adapter. The adapter must already be set on the activity, or
 * the body throws an UninitializedPropertyAccessException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;

import java.util.List;

public final class CashBoxesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collected;
    public final CashBoxesActivity activity;

    public CashBoxesLoadCoroutine(CashBoxesActivity cashBoxesActivity, Continuation continuation) {
        super(2, continuation);

        this.activity = cashBoxesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CashBoxesLoadCoroutine coroutine = new CashBoxesLoadCoroutine(this.activity, continuation);
        coroutine.collected = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CashBoxesLoadCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resume value before the activity is touched, so a
        // failed result never reaches the adapter.
        AppUtils.throwIfFailed(obj);
        List list = (List) this.collected;
        CashBoxesActivity cashBoxesActivity = this.activity;
        cashBoxesActivity.currentAccounts = list;
        CashBoxAdapter adapter = cashBoxesActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.submitList(this.activity.allAccounts, this.activity.currentAccounts);
        return Unit.INSTANCE;
    }
}
