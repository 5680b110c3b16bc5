/*
 * Kotlin suspend-lambda body for the dashboard: invoke builds a fresh instance through create and
 * runs invokeSuspend on it, which first checks the resumed result and then recomputes the
 * fragment's card balances on the stored view.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import android.view.View;

import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;

import kotlin.Unit;

// Coroutine step that refreshes the dashboard view when a new numeric value arrives.
public final class DashboardViewRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View $view;
    public final MainDashboardFragment this$0;

    public DashboardViewRefresher(MainDashboardFragment mainDashboardFragment, View view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainDashboardFragment;
        this.$view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance carrying the same fragment and view; the incoming value
        // is read as a double but not kept.
        DashboardViewRefresher refresher = new DashboardViewRefresher(this.this$0, this.$view, continuation);
        ((Number) obj).doubleValue();
        return refresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number or the cast throws ClassCastException; it is boxed
        // as a Double before create.
        return ((DashboardViewRefresher) create(Double.valueOf(((Number) obj).doubleValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result goes through throwIfFailed before any view work, so the balance
        // update comes only after that check.
        AppUtils.throwIfFailed(obj);
        int DEFAULT_FLAG = MainDashboardFragment.DEFAULT_FLAG;
        this.this$0.updateCardBalances(this.$view);
        return Unit.INSTANCE;
    }
}
