package app.core;

import android.view.View;

import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;

/**
 * Refreshes the dashboard card balances whenever a new numeric value arrives.
 */
public final class DashboardUpdateTask extends qj2 implements sv0 {
    public final MainDashboardFragment fragment;
    public final View view;

    public DashboardUpdateTask(MainDashboardFragment mainDashboardFragment, View view2, t60 continuation) {
        super(2, continuation);
        this.fragment = mainDashboardFragment;
        this.view = view2;
    }

    @Override
    public final t60 I1IlIl(Object obj, t60 continuation) {
        // The argument must be a Number or a ClassCastException follows; its value is not kept.
        DashboardUpdateTask task = new DashboardUpdateTask(fragment, view, continuation);
        ((Number) obj).doubleValue();
        return task;
    }

    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        // The value is unboxed here and boxed again for I1IlIl; only the type check matters, since
        // the balances are reread by the fragment.
        double doubleValue = ((Number) obj).doubleValue();
        t60 continuation = (t60) obj2;
        DashboardUpdateTask task = (DashboardUpdateTask) I1IlIl(doubleValue, continuation);
        pr2 unit = pr2.Il1lIl;
        task.I1lI1l(unit);
        return unit;
    }

    @Override
    public final Object I1lI1l(Object obj) {
        AppUtils.throwIfFailed(obj);
        // The incoming number is not passed on; updateCardBalances works from the view alone.
        this.fragment.updateCardBalances(this.view);
        return pr2.Il1lIl;
    }
}
