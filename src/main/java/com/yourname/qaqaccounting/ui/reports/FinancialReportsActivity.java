package com.yourname.qaqaccounting.ui.reports;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.core.ActivityCreationExtrasProducer;
import app.core.ActivityViewModelProducer;
import app.core.AuthManager;
import core.ChipCheckedListener;
import app.core.FinancialReportsClickListener;
import core.IncomeStatementObserverCoroutine;
import core.PeriodLabelObserverCoroutine;
import app.core.ReflectionUtils;
import app.core.TabSelectedListener;
import app.core.TrialBalanceAdapter;
import app.core.TrialBalanceObserverCoroutine;
import app.core.ViewModelDelegate;

/**
 * Hilt entry point for the financial reports screen. Permission is checked before any layout is
 * inflated.
 */
public final class FinancialReportsActivity extends Hilt_FinancialReportsActivity {

    public com.google.android.material.tabs.TabLayout tabLayoutReports;
    public com.google.android.material.chip.ChipGroup chipGroupPeriod;
    public TextView selectedPeriodTitle;

    public LinearLayout incomeStatementLayout;
    public LinearLayout trialBalanceLayout;

    public com.google.android.material.card.MaterialCardView netProfitCard;
    public TextView netProfitTitle;
    public TextView netProfitAmount;
    public TextView netProfitInWords;

    public TextView salesRevenueTitle;
    public TextView salesRevenue;

    public com.google.android.material.card.MaterialCardView discountsAllowedCard;
    public TextView discountsAmount;
    public TextView cogsAmount;
    public TextView grossProfit;
    public TextView expensesAmount;
    public com.google.android.material.button.MaterialButton exportIncomeStatementPdfButton;

    public androidx.recyclerview.widget.RecyclerView trialBalanceRecycler;
    public com.google.android.material.button.MaterialButton exportTrialBalancePdfButton;
    public com.google.android.material.button.MaterialButton exportTrialBalanceExcelButton;

    /**
     * The cast in getViewModel relies on this delegate being keyed to FinancialReportsViewModel.
     */
    public final ViewModelDelegate viewModelLazy = new ViewModelDelegate(
            ReflectionUtils.getOrCreateKotlinClass(FinancialReportsViewModel.class),
            new ActivityViewModelProducer(this, 15),
            new ActivityViewModelProducer(this, 14),
            new ActivityCreationExtrasProducer(this, 7)
    );

    public final TrialBalanceAdapter trialBalanceAdapter = new TrialBalanceAdapter();
    
    /**
     * Locale.US fixes the separators whatever the device locale. With exactly two decimals, 1234.5
     * shows as "1,234.50".
     */
    public final NumberFormat amountFormat = NumberFormat.getNumberInstance(Locale.US);

    public FinancialReportsActivity() {
        amountFormat.setMinimumFractionDigits(2);
        amountFormat.setMaximumFractionDigits(2);
    }

    public final FinancialReportsViewModel getViewModel() {
        return (FinancialReportsViewModel) viewModelLazy.getValue();
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 🔐 Check permission
        if (!AuthManager.canViewSection("reports")) {
            Toast.makeText(this, "ليس لديك صلاحية الوصول إلى التقارير المالية \u26a0\ufe0f", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setContentView(R.layout.activity_financial_reports);

        initViews();
        initToolbar();
        initListeners();
        initObservers();
    }

    private void initViews() {
        tabLayoutReports = findViewById(R.id.tabLayoutReports);
        chipGroupPeriod = findViewById(R.id.chipGroupPeriod);
        selectedPeriodTitle = findViewById(R.id.tvSelectedPeriodTitle);

        incomeStatementLayout = findViewById(R.id.layoutIncomeStatement);
        trialBalanceLayout = findViewById(R.id.layoutTrialBalance);

        netProfitCard = findViewById(R.id.cardNetProfit);
        netProfitTitle = findViewById(R.id.tvNetProfitTitle);
        netProfitAmount = findViewById(R.id.tvNetProfitAmount);
        netProfitInWords = findViewById(R.id.tvNetProfitTafqeet);

        salesRevenueTitle = findViewById(R.id.tvSalesRevenueTitle);
        salesRevenue = findViewById(R.id.tvSalesRevenue);

        // Discounts Card
        discountsAllowedCard = findViewById(R.id.cardDiscountsAllowed);
        discountsAmount = findViewById(R.id.tvDiscountsAmount);

        cogsAmount = findViewById(R.id.tvCogsAmount);
        grossProfit = findViewById(R.id.tvGrossProfit);
        expensesAmount = findViewById(R.id.tvExpensesAmount);
        exportIncomeStatementPdfButton = findViewById(R.id.btnExportIncomeStatementPdf);
        // Set here rather than in initListeners because it needs discountsAllowedCard, which is
        // assigned just above.
        discountsAllowedCard.setOnClickListener(new FinancialReportsClickListener(this, 4));

        // Trial Balance
        trialBalanceRecycler = findViewById(R.id.rvTrialBalance);
        trialBalanceRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        trialBalanceRecycler.setAdapter(trialBalanceAdapter);
        exportTrialBalancePdfButton = findViewById(R.id.btnExportTrialBalancePdf);
        exportTrialBalanceExcelButton = findViewById(R.id.btnExportTrialBalanceExcel);
    }

    private void initToolbar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbarFinancialReports);
        setSupportActionBar(toolbar);
        // The support action bar can be null, so the up arrow is enabled only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new FinancialReportsClickListener(this, 3));
    }

    private void initListeners() {
        tabLayoutReports.addOnTabSelectedListener(new TabSelectedListener(this));

        chipGroupPeriod.setOnCheckedStateChangeListener(new ChipCheckedListener(1, this));
    }

    /**
     * All three observers are launched in the activity's lifecycle scope. This runs after
     * initViews, so the fields they are handed through this are already assigned.
     */
    private void initObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomeStatementObserverCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrialBalanceObserverCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodLabelObserverCoroutine(this, null));

        // The export buttons all share one listener class and differ only by the index passed.
        exportIncomeStatementPdfButton.setOnClickListener(new FinancialReportsClickListener(this, 0));
        exportTrialBalancePdfButton.setOnClickListener(new FinancialReportsClickListener(this, 1));
        exportTrialBalanceExcelButton.setOnClickListener(new FinancialReportsClickListener(this, 2));
    }
}
