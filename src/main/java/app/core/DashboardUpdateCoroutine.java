package app.core;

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
    public Object scope;
    public final TextView totalView;

    public DashboardUpdateCoroutine(DashboardFragment dashboardFragment, TextView textView, TextView textView2, TextView textView3, TextView textView4, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
        this.totalView = textView;
        this.incomeView = textView2;
        this.expenseView = textView3;
        this.balanceView = textView4;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        DashboardUpdateCoroutine dashboardUpdateCoroutine = new DashboardUpdateCoroutine(this.fragment, this.totalView, this.incomeView, this.expenseView, this.balanceView, continuation);
        dashboardUpdateCoroutine.scope = obj;
        return dashboardUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        TextView textView = this.totalView;
        DashboardFragment dashboardFragment = this.fragment;
        CoroutineUtils.startCoroutine(taskScope, null, 0, new DashboardBalanceCollector(textView, dashboardFragment, null), 3);
        CoroutineUtils.startCoroutine(taskScope, null, 0, new DashboardStatusTask(this.incomeView, dashboardFragment, null), 3);
        CoroutineUtils.startCoroutine(taskScope, null, 0, new DashboardCollectContinuation(this.expenseView, dashboardFragment, null), 3);
        CoroutineUtils.startCoroutine(taskScope, null, 0, new DashboardBalanceViewCollector(this.balanceView, dashboardFragment, null), 3);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DashboardUpdateCoroutine dashboardUpdateCoroutine = (DashboardUpdateCoroutine) create((CoroutineScope) obj, (SuspendContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        dashboardUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }
}
