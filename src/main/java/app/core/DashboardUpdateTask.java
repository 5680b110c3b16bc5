/*
 * Coroutine step that refreshes a dashboard fragment's card balances for one view. invoke unboxes
 * its first argument as a Number, builds a fresh copy bound to the given continuation through
 * create, and runs that copy's invokeSuspend at once with Unit, returning Unit. invokeSuspend
 * passes its argument to AppUtils.throwIfFailed and then calls updateCardBalances with the stored
 * view.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.view.View;

import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;

public final class DashboardUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainDashboardFragment fragment;
    public final View view;

    public DashboardUpdateTask(MainDashboardFragment mainDashboardFragment, View view2, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainDashboardFragment;
        this.view = view2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DashboardUpdateTask task = new DashboardUpdateTask(fragment, view, continuation);
        ((Number) obj).doubleValue();
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed here and boxed again for create; only the type check matters, since
        // the balances are reread by the fragment.
        double doubleValue = ((Number) obj).doubleValue();
        Continuation continuation = (Continuation) obj2;
        DashboardUpdateTask task = (DashboardUpdateTask) create(doubleValue, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        this.fragment.updateCardBalances(this.view);
        return Unit.INSTANCE;
    }
}
