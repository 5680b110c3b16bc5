/*
 * Holds the reports screen state as three state flows: the income statement figures, the trial
 * balance rows and the period label, each paired with a DelegatingFlow built over it. The
 * constructor seeds a zero report, an empty list and a placeholder label, then selects the current
 * month and starts the trial balance loader. Loading runs in viewModelScope coroutines, which are
 * cancelled when the view model is cleared. Each loadReport call launches its own coroutine.
 */
package com.yourname.qaqaccounting.ui.reports;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.List;

import app.core.AccountTotalsRow;
import app.core.AccountingRepository;
import app.core.DelegatingFlow;
import kotlin.collections.EmptyList;
import app.core.FinancialReport;
import app.core.LoadTrialBalanceCoroutine;
import app.core.MessageFormatter;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.PeriodTotalsLoader;

public final class FinancialReportsViewModel extends ViewModel {

    public final AccountingRepository repository;

    public final MutableStateFlow<FinancialReport> reportState;
    public final DelegatingFlow reportStateFlow;

    public final MutableStateFlow<List<AccountTotalsRow>> trialBalance;
    public final DelegatingFlow trialBalanceFlow;

    public final MutableStateFlow<String> periodLabel;
    public final DelegatingFlow periodLabelFlow;

    public FinancialReportsViewModel(AccountingRepository repository) {
        super();
        this.repository = repository;
        // All seven figures start at zero, so observers have a value before the first load
        // finishes.
        this.reportState = StateFlowKt.MutableStateFlow(new FinancialReport(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
        this.reportStateFlow = new DelegatingFlow(reportState);
        this.trialBalance = StateFlowKt.MutableStateFlow((List) EmptyList.INSTANCE);
        this.trialBalanceFlow = new DelegatingFlow(trialBalance);
        // This placeholder is overwritten by selectCurrentMonth before the constructor returns.
        this.periodLabel = StateFlowKt.MutableStateFlow("هذا الشهر");
        this.periodLabelFlow = new DelegatingFlow(periodLabel);

        // This call must follow the flow assignments, since selectCurrentMonth writes to
        // periodLabel.
        selectCurrentMonth();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTrialBalanceCoroutine(this, null));
    }

    /**
     * Builds the range from the first millisecond of the current month to its last second, in the
     * device's default time zone. In a 30-day month the end is day 30 at 23:59:59.000, because
     * MILLISECOND is still 0 from the first block.
     */
    public final void selectCurrentMonth() {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long startTs = cal.getTimeInMillis();

        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        long endTs = cal.getTimeInMillis();

        // Calendar.MONTH counts from 0, so adding 1 shows March as 3.
        String label = MessageFormatter.format("شهر ", cal.get(Calendar.MONTH) + 1, " / ", cal.get(Calendar.YEAR));
        this.periodLabel.setValue(label);

        loadReport(startTs, endTs);
    }

    public final void loadReport(long start, long end) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodTotalsLoader(this, start, end, null));
    }
}
