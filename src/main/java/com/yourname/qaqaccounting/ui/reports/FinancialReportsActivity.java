/*
 * Shows the financial reports screen, with an income statement section and a trial balance list.
 * onCreate first checks AuthManager for the reports section and finishes at once if access is
 * refused. Otherwise it inflates the layout and runs initViews, initToolbar, initListeners and
 * initObservers in that order. Data comes from FinancialReportsViewModel through getViewModel, and
 * three lifecycle-scoped coroutines observe it. Tab, chip, card and button events go to listener
 * objects built with this activity.
 */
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

import app.core.CreationExtrasProducer;
import app.core.AuthManager;
import app.core.CallbackHandler2;
import app.core.FinancialReportsClickListener;
import app.core.IncomeStatementObserverCoroutine;
import app.core.PeriodLabelObserverCoroutine;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import app.core.TabSelectedListener;
import app.core.TrialBalanceAdapter;
import app.core.TrialBalanceObserverCoroutine;
import app.core.ViewModelDelegate;

public final class FinancialReportsActivity extends Hilt_FinancialReportsActivity {

    /**
     * Every view field stays null until initViews runs, and stays null for good when the
     * permission check in onCreate fails.
     */
    public com.google.android.material.tabs.TabLayout tabLayoutReports;
    public com.google.android.material.chip.ChipGroup chipGroupPeriod;
    public TextView selectedPeriodTitle;

    public LinearLayout incomeStatementLayout;
    public LinearLayout trialBalanceLayout;

    public com.google.android.material.card.MaterialCardView cardNetProfit;
    public TextView tvNetProfitTitle;
    public TextView tvNetProfitAmount;
    public TextView tvNetProfitTafqeet;

    public TextView tvSalesRevenueTitle;
    public TextView tvSalesRevenue;

    public com.google.android.material.card.MaterialCardView cardDiscountsAllowed;
    public TextView tvDiscountsAmount;
    public TextView tvCogsAmount;
    public TextView tvGrossProfit;
    public TextView tvExpensesAmount;
    public com.google.android.material.button.MaterialButton exportIncomeStatementPdfButton;

    public androidx.recyclerview.widget.RecyclerView trialBalanceRecycler;
    public android.view.View emptyStateView;
    public com.google.android.material.button.MaterialButton exportTrialBalancePdfButton;
    public com.google.android.material.button.MaterialButton exportTrialBalanceExcelButton;

    /**
     * ViewModelLazy creates or fetches the view model only on the first getValue call. Its
     * arguments are, in order, the view model class, the store producer, the factory producer and
     * the creation-extras producer.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FinancialReportsViewModel.class),
            new ViewModelDelegate(this, 15),
            new ViewModelDelegate(this, 14),
            new CreationExtrasProducer(this, 7)
    );

    public final TrialBalanceAdapter trialBalanceAdapter = new TrialBalanceAdapter();
    
    /**
     * Locale.US fixes the digits and separators whatever the device language is. With the
     * two-digit limits set in the constructor, 1234.5 formats as 1,234.50 and 0.129 as 0.13.
     */
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);

    public FinancialReportsActivity() {
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
    }

    /**
     * Repeated calls return the same instance held by ViewModelLazy. The cast is needed because
     * the lazy holder is used without a type argument.
     */
    public final FinancialReportsViewModel getViewModel() {
        return (FinancialReportsViewModel) viewModelLazy.getValue();
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because the base class sets up its saved-state holder there,
        // and the context-available listener it registered runs during this call.
        super.onCreate(savedInstanceState);

        // 🔐 Check permission
        if (!AuthManager.canViewSection("reports")) {
            // On refusal the toast is shown and the activity finishes. The return skips
            // setContentView and every init step, so no listener or observer is ever attached.
            Toast.makeText(this, "ليس لديك صلاحية الوصول إلى التقارير المالية \u26a0\ufe0f", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setContentView(R.layout.activity_financial_reports);

        // The order matters: initListeners and initObservers dereference fields that initViews
        // assigns, so running them earlier would throw a NullPointerException.
        initViews();
        initToolbar();
        initListeners();
        initObservers();
    }

    /**
     * Looks up each view by id in the inflated layout. An id missing from
     * activity_financial_reports gives null here, and a NullPointerException on the first call
     * made on that field.
     */
    private void initViews() {
        tabLayoutReports = findViewById(R.id.tabLayoutReports);
        chipGroupPeriod = findViewById(R.id.chipGroupPeriod);
        selectedPeriodTitle = findViewById(R.id.tvSelectedPeriodTitle);

        incomeStatementLayout = findViewById(R.id.layoutIncomeStatement);
        trialBalanceLayout = findViewById(R.id.layoutTrialBalance);

        cardNetProfit = findViewById(R.id.cardNetProfit);
        tvNetProfitTitle = findViewById(R.id.tvNetProfitTitle);
        tvNetProfitAmount = findViewById(R.id.tvNetProfitAmount);
        tvNetProfitTafqeet = findViewById(R.id.tvNetProfitTafqeet);

        tvSalesRevenueTitle = findViewById(R.id.tvSalesRevenueTitle);
        tvSalesRevenue = findViewById(R.id.tvSalesRevenue);

        // Discounts Card
        cardDiscountsAllowed = findViewById(R.id.cardDiscountsAllowed);
        tvDiscountsAmount = findViewById(R.id.tvDiscountsAmount);

        tvCogsAmount = findViewById(R.id.tvCogsAmount);
        tvGrossProfit = findViewById(R.id.tvGrossProfit);
        tvExpensesAmount = findViewById(R.id.tvExpensesAmount);
        exportIncomeStatementPdfButton = findViewById(R.id.btnExportIncomeStatementPdf);
        // Set here rather than in initListeners because it needs cardDiscountsAllowed, which is
        // assigned just above.
        cardDiscountsAllowed.setOnClickListener(new FinancialReportsClickListener(this, 4));

        // Trial Balance
        trialBalanceRecycler = findViewById(R.id.rvTrialBalance);
        emptyStateView = findViewById(R.id.tvTrialBalanceEmpty);
        // The layout is vertical and not reversed, so the adapter's first row is drawn at the top.
        trialBalanceRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        trialBalanceRecycler.setAdapter(trialBalanceAdapter);
        exportTrialBalancePdfButton = findViewById(R.id.btnExportTrialBalancePdf);
        exportTrialBalanceExcelButton = findViewById(R.id.btnExportTrialBalanceExcel);
    }

    /**
     * The up arrow is enabled only when an action bar exists after setSupportActionBar. The
     * navigation click itself is handled by the listener set on the toolbar.
     */
    private void initToolbar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbarFinancialReports);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new FinancialReportsClickListener(this, 3));
    }

    private void initListeners() {
        // Tab selection and chip checked-state changes are handed to listener objects that keep a
        // reference to this activity.
        tabLayoutReports.addOnTabSelectedListener(new TabSelectedListener(this));

        chipGroupPeriod.setOnCheckedStateChangeListener(new CallbackHandler2(1, this));
    }

    /**
     * Each coroutine runs in the activity's lifecycle scope, so it is cancelled when the activity
     * is destroyed. CoroutineStart.DEFAULT schedules each one right away.
     */
    private void initObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomeStatementObserverCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrialBalanceObserverCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodLabelObserverCoroutine(this, null));

        exportIncomeStatementPdfButton.setOnClickListener(new FinancialReportsClickListener(this, 0));
        exportTrialBalancePdfButton.setOnClickListener(new FinancialReportsClickListener(this, 1));
        exportTrialBalanceExcelButton.setOnClickListener(new FinancialReportsClickListener(this, 2));
    }
}
