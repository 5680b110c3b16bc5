package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

/**
 * The coroutine body that loads the year summary: runs YearEndClosingCoroutine2 for the selected
 * year's range on the scope it is launched in.
 */
public final class YearSummaryCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final YearEndClosingActivity activity;
    public final long startDate;
    public final long endDate;

    public YearSummaryCoroutine(YearEndClosingActivity activity, long startDate, long endDate, Continuation continuation) {
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new YearEndClosingCoroutine2(this.activity, this.startDate, this.endDate).invoke(continuation);
    }
}
