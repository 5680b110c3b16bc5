/*
 * Suspend lambda run with a CoroutineScope receiver that starts four independent child coroutines,
 * one per dashboard TextView, each given the fragment and its own view. create copies the captured
 * fragment and views into a fresh instance and stores the scope, and invoke calls create and then
 * invokeSuspend. invokeSuspend has no suspension point, so it returns Unit right after launching
 * and does not wait for the children.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.TextView;

import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment;

public final class DashboardUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView balanceView;
    public final TextView expenseView;
    public final DashboardFragment fragment;
    public final TextView incomeView;
    /**
     * Receiver scope set by create; it is null on instances built only through the constructor.
     */
    public Object scope;
    public final TextView totalView;

    public DashboardUpdateCoroutine(DashboardFragment dashboardFragment, TextView textView, TextView textView2, TextView textView3, TextView textView4, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
        this.totalView = textView;
        this.incomeView = textView2;
        this.expenseView = textView3;
        this.balanceView = textView4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DashboardUpdateCoroutine dashboardUpdateCoroutine = new DashboardUpdateCoroutine(this.fragment, this.totalView, this.incomeView, this.expenseView, this.balanceView, continuation);
        dashboardUpdateCoroutine.scope = obj;
        return dashboardUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the incoming result before any child is launched.
        AppUtils.throwIfFailed(obj);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        TextView textView = this.totalView;
        DashboardFragment dashboardFragment = this.fragment;
        // EmptyCoroutineContext adds nothing, so each child inherits the scope's context and
        // becomes its child, and DEFAULT schedules it at once; launch order is total, income,
        // expense, balance.
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardBalanceCollector(textView, dashboardFragment, null));
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardStatusTask(this.incomeView, dashboardFragment, null));
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardCollectContinuation(this.expenseView, dashboardFragment, null));
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardBalanceViewCollector(this.balanceView, dashboardFragment, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so the scope is never shared between runs.
        DashboardUpdateCoroutine dashboardUpdateCoroutine = (DashboardUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dashboardUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }
}
