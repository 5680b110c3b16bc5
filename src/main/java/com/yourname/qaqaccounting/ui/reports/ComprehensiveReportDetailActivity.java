/*
 * Report detail screen that shows one report over a date period. The constructor sets the defaults
 * and a lazily created view model. onCreate reads the report type and title from the intent and
 * sends two types to FinancialReportsActivity. For other types it binds the views and listeners,
 * starts a lifecycle-scoped coroutine and ends with setDefaultPeriod. That method sets the current
 * month, refreshes the subtext and calls loadReport. loadReport launches the load in the view
 * model's scope with the current type, period and currency symbol.
 */
package com.yourname.qaqaccounting.ui.reports;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.core.AccountingStore;
import app.core.CreationExtrasProducer;
import app.core.CallbackHandler2;
import app.core.ReportExportClickListener;
import kotlin.jvm.internal.Reflection;
import app.core.ReportDetailLoader;
import app.core.ReportListAdapter;
import app.core.ReportDetailCollector;
import app.core.TextChangeWatcher;
import app.core.ViewModelDelegate;

public final class ComprehensiveReportDetailActivity extends Hilt_ComprehensiveReportDetailActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Built once here and resolved on the first getValue call, which loadReport makes. Later calls
     * return the same view model.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ReportListAdapter reportAdapter;
    public com.google.android.material.appbar.MaterialToolbar toolbarReportDetail;
    public com.google.android.material.chip.ChipGroup chipGroupPeriod;
    public android.widget.TextView tvReportPeriodSubtext;
    public android.widget.TextView tvKpi1Title;
    public android.widget.TextView tvKpi1Amount;
    public android.widget.TextView tvKpi2Title;
    public android.widget.TextView tvKpi2Amount;
    public android.widget.TextView tvKpi3Title;
    public android.widget.TextView tvKpi3Amount;
    public android.widget.EditText etReportSearch;
    public android.widget.ProgressBar loadingIndicator;
    public android.view.View emptyReportLayout;
    public androidx.recyclerview.widget.RecyclerView reportDataList;
    public com.google.android.material.button.MaterialButton btnShareReportWhatsApp;
    public com.google.android.material.button.MaterialButton btnPrintReportThermal;
    public com.google.android.material.button.MaterialButton btnExportReportExcel;
    /**
     * Defaults to CASH_BOX, both here and in onCreate when the intent has no REPORT_TYPE extra.
     */
    public java.lang.String reportType;
    public java.lang.String reportTitle;
    /**
     * Holds a fixed default until onCreate replaces it with AccountingStore.getCurrencySymbol.
     * Each load receives its current value.
     */
    public java.lang.String currencySymbol;
    public long periodStartMillis;
    public long periodEndMillis;
    public final java.text.SimpleDateFormat dateFormatter;
    
    public ComprehensiveReportDetailActivity() {
        super();
        ViewModelDelegate factoryProducer = new ViewModelDelegate(this, 12);
        viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ComprehensiveReportViewModel.class),
                new ViewModelDelegate(this, 13), factoryProducer, new CreationExtrasProducer(this, 6));
        reportAdapter = new ReportListAdapter();
        reportType = "CASH_BOX";
        reportTitle = "\u062a\u0642\u0631\u064a\u0631 \u0634\u0627\u0645\u0644";
        // With the start left at zero, the period covers every non-negative time until
        // setDefaultPeriod narrows it to one month.
        periodEndMillis = Long.MAX_VALUE;
        currencySymbol = "\u0631.\u064a";
        // SimpleDateFormat keeps mutable state, so it must stay on one thread. Here only
        // updatePeriodSubtext uses it.
        dateFormatter = new SimpleDateFormat("yyyy/MM/dd", new Locale("ar"));
    }
    
    /**
     * Formats both period bounds with dateFormatter and writes them, between fixed labels, into
     * the subtext view. This view is found in onCreate, so a call before that point throws
     * NullPointerException.
     */
    public final void updatePeriodSubtext() {
        tvReportPeriodSubtext.setText("\u0627\u0644\u0641\u062a\u0631\u0629: \u0645\u0646 "
                + dateFormatter.format(new Date(periodStartMillis))
                + " \u0625\u0644\u0649 " + dateFormatter.format(new Date(periodEndMillis)));
    }
    
    public final void setDefaultPeriod() {
        // Current month, from the first day at 00:00:00 to the last day at 23:59:59.
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so both bounds are local month
        // boundaries.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The start is read before the day is moved, so it keeps the first day at midnight.
        periodStartMillis = calendar.getTimeInMillis();
        // getActualMaximum follows the month and the year. February gives 28 or 29 and April gives
        // 30, so the end always falls one millisecond before the next month begins.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        periodEndMillis = calendar.getTimeInMillis();
        // The subtext is refreshed before the load, so the label shows the same bounds the load
        // receives.
        updatePeriodSubtext();
        loadReport();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.qaq.account.R.layout.activity_comprehensive_report_detail);
        String typeExtra = getIntent().getStringExtra("REPORT_TYPE");
        reportType = typeExtra == null ? "CASH_BOX" : typeExtra;
        String titleExtra = getIntent().getStringExtra("REPORT_TITLE");
        reportTitle = titleExtra == null ? "\u062a\u0642\u0631\u064a\u0631 \u0634\u0627\u0645\u0644" : titleExtra;
        // The hub's income statement (pl) and trial balance cards are the financial statements screen's two tabs.
        if (reportType.equals("pl") || reportType.equals("trial")) {
            // The activity finishes and returns before any view lookup, so none of the setup below
            // runs for these two types and the view model is never created.
            startActivity(new android.content.Intent(this, FinancialReportsActivity.class));
            finish();
            return;
        }
        // Read before setDefaultPeriod triggers the first load, so that load already uses the
        // stored symbol and not the constructor default.
        currencySymbol = AccountingStore.getCurrencySymbol(this);
        toolbarReportDetail = (MaterialToolbar) findViewById(com.qaq.account.R.id.toolbarReportDetail);
        chipGroupPeriod = (ChipGroup) findViewById(com.qaq.account.R.id.chipGroupPeriod);
        tvReportPeriodSubtext = (TextView) findViewById(com.qaq.account.R.id.tvReportPeriodSubtext);
        tvKpi1Title = (TextView) findViewById(com.qaq.account.R.id.tvKpi1Title);
        tvKpi1Amount = (TextView) findViewById(com.qaq.account.R.id.tvKpi1Amount);
        tvKpi2Title = (TextView) findViewById(com.qaq.account.R.id.tvKpi2Title);
        tvKpi2Amount = (TextView) findViewById(com.qaq.account.R.id.tvKpi2Amount);
        tvKpi3Title = (TextView) findViewById(com.qaq.account.R.id.tvKpi3Title);
        tvKpi3Amount = (TextView) findViewById(com.qaq.account.R.id.tvKpi3Amount);
        etReportSearch = (EditText) findViewById(com.qaq.account.R.id.etReportSearch);
        loadingIndicator = (ProgressBar) findViewById(com.qaq.account.R.id.pbReportLoading);
        emptyReportLayout = findViewById(com.qaq.account.R.id.layoutEmptyReport);
        reportDataList = (RecyclerView) findViewById(com.qaq.account.R.id.rvReportData);
        btnShareReportWhatsApp = (MaterialButton) findViewById(com.qaq.account.R.id.btnShareReportWhatsApp);
        btnPrintReportThermal = (MaterialButton) findViewById(com.qaq.account.R.id.btnPrintReportThermal);
        btnExportReportExcel = (MaterialButton) findViewById(com.qaq.account.R.id.btnExportReportExcel);
        toolbarReportDetail.setTitle(reportTitle);
        // One listener class serves the navigation click and the three action buttons, told apart
        // by the arguments 0 to 3.
        toolbarReportDetail.setNavigationOnClickListener(new ReportExportClickListener(this, 0));
        reportDataList.setLayoutManager(new LinearLayoutManager(this));
        reportDataList.setAdapter(reportAdapter);
        chipGroupPeriod.setOnCheckedStateChangeListener(new CallbackHandler2(0, this));
        etReportSearch.addTextChangedListener(new TextChangeWatcher(12, this));
        btnShareReportWhatsApp.setOnClickListener(new ReportExportClickListener(this, 1));
        btnPrintReportThermal.setOnClickListener(new ReportExportClickListener(this, 2));
        btnExportReportExcel.setOnClickListener(new ReportExportClickListener(this, 3));
        // Launched in the lifecycle scope before the first load is issued, so it stops with the
        // activity. The load itself runs in the view model's scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportDetailCollector(this, null));
        // This call must come last, because it uses the subtext view, reportType and
        // currencySymbol, which are all set above.
        setDefaultPeriod();
    }
    
    /**
     * Copies the type, period bounds and symbol into locals before launching, so each load keeps
     * the values it was started with even if the fields change later. The load runs in
     * viewModelScope, so it outlives a configuration change and ends when the view model is
     * cleared.
     */
    public final void loadReport() {
        ComprehensiveReportViewModel viewModel = (ComprehensiveReportViewModel) viewModel$delegate.getValue();
        String type = reportType;
        long start = periodStartMillis;
        long end = periodEndMillis;
        String symbol = currencySymbol;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReportDetailLoader(viewModel, type, start, end, symbol, null));
    }
    
    /**
     * Exactly one of the empty layout and the list is visible. For example, isEmpty false shows
     * the list and hides the empty layout.
     */
    public static final void updateEmptyState(ComprehensiveReportDetailActivity activity, boolean isEmpty) {
        activity.emptyReportLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        activity.reportDataList.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }
}
