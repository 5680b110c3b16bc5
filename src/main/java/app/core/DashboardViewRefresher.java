package app.core;

import android.view.View;

import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;

import app.core.pr2;
import app.core.qj2;
import app.core.sv0;
import app.core.t60;

// Coroutine step that refreshes the dashboard view when a new numeric value arrives.
public final class DashboardViewRefresher extends qj2 implements sv0 {
    public final View $view;
    public final MainDashboardFragment this$0;

    public DashboardViewRefresher(MainDashboardFragment mainDashboardFragment, View view, t60 continuation) {
        super(2, continuation);
        this.this$0 = mainDashboardFragment;
        this.$view = view;
    }

    @Override
    public final t60 I1IlIl(Object obj, t60 continuation) {
        DashboardViewRefresher refresher = new DashboardViewRefresher(this.this$0, this.$view, continuation);
        ((Number) obj).doubleValue();
        return refresher;
    }

    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        // Boxes the incoming number as a Double, builds the step and runs it at once.
        return ((DashboardViewRefresher) I1IlIl(Double.valueOf(((Number) obj).doubleValue()), (t60) obj2)).I1lI1l(pr2.Il1lIl);
    }

    @Override
    public final Object I1lI1l(Object obj) {
        // A failed prior result is rethrown before the view is touched.
        AppUtils.throwIfFailed(obj);
        int DEFAULT_FLAG = MainDashboardFragment.DEFAULT_FLAG;
        // Balances come from the fragment's state, not from the received number.
        this.this$0.updateCardBalances(this.$view);
        return pr2.Il1lIl;
    }
}
