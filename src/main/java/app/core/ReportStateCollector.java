/*
 * A coroutine lambda that renders one ReportUiState into the report screen. invoke builds a fresh
 * instance bound to the state through create, then runs invokeSuspend. That call fills the loading
 * indicator, three KPI title and value pairs and the adapter's rows, and finally toggles the empty
 * state. There is no suspension point, so each emission is handled fully in one call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;

import java.util.List;

public final class ReportStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create; invokeSuspend casts it to ReportUiState.
     */
    public Object value;
    public final ComprehensiveReportDetailActivity activity;

    public ReportStateCollector(ComprehensiveReportDetailActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: the state and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own instance, so a state is never overwritten by a later one on
        // the same object.
        ReportStateCollector collector = new ReportStateCollector(this.activity, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through AppUtils.throwIfFailed before any view is touched.
        AppUtils.throwIfFailed(obj);
        ReportUiState state = (ReportUiState) this.value;
        View view = this.activity.loadingIndicator;
        // Every view is a late-initialized field; rendering before the views are bound throws,
        // naming the missing field.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pbReportLoading");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the indicator takes no layout space when not
        // loading.
        view.setVisibility(state.isLoading ? 0 : 8);
        TextView textView = this.activity.tvKpi1Title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvKpi1Title");
            throw null;
        }
        textView.setText(state.kpi1Title);
        TextView textView2 = this.activity.tvKpi1Amount;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvKpi1Amount");
            throw null;
        }
        textView2.setText(state.kpi1Value);
        TextView textView3 = this.activity.tvKpi2Title;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvKpi2Title");
            throw null;
        }
        textView3.setText(state.kpi2Title);
        TextView textView4 = this.activity.tvKpi2Amount;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvKpi2Amount");
            throw null;
        }
        textView4.setText(state.kpi2Value);
        TextView textView5 = this.activity.tvKpi3Title;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvKpi3Title");
            throw null;
        }
        textView5.setText(state.kpi3Title);
        TextView textView6 = this.activity.tvKpi3Amount;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvKpi3Amount");
            throw null;
        }
        textView6.setText(state.kpi3Value);
        ReportListAdapter adapter = this.activity.reportAdapter;
        List rows = state.rows;
        // The adapter serves two list kinds; only the default kind also keeps the full list.
        switch (adapter.mode) {
            // Mode 1 replaces only the displayed items.
            case 1:
                Intrinsics.checkNotNullParameter(rows, "newItems");
                adapter.items = rows;
                adapter.notifyDataSetChanged();
                break;
            // Every other mode stores the rows both as items and as payload.
            default:
                Intrinsics.checkNotNullParameter(rows, "items");
                adapter.items = rows;
                adapter.payload = rows;
                adapter.notifyDataSetChanged();
                break;
        }
        // The empty message shows only when there are no rows and loading has finished; an empty
        // list while loading shows just the indicator.
        ComprehensiveReportDetailActivity.updateEmptyState(this.activity, rows.isEmpty() && !state.isLoading);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unused resume value is Unit; invokeSuspend runs synchronously and its result is
        // dropped in favour of Unit.
        ReportStateCollector reportStateCollector = (ReportStateCollector) create((ReportUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportStateCollector.invokeSuspend(unit);
        return unit;
    }
}
