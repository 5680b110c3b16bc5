/*
 * Shows stock and expiry alerts for products. A coroutine started in onCreate, and restarted when
 * the expiry period changes, passes product lists to showStockAlerts. That method turns each
 * product into a ProductAlertAnalysis using the saved period, fills the four counters and stores
 * the analyses in products. filterAlerts then builds the visible list from products in three
 * steps: a status filter from selectedFilter, a name-or-barcode match on searchQuery, and a sort
 * on five keys. It pushes the result to the adapter and switches between the list and the
 * empty-state layout. settingsManager, adapter and the views are set in onCreate, and the methods
 * throw if they run before that.
 */
package com.yourname.qaqaccounting.ui.inventory;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.AccountingStore;
import app.core.AccountingRepository;
import app.core.AppSettings;
import app.core.ContentListener;
import app.core.ExpiryStatus;
import app.core.LicenseHelper;
import app.core.MultiTypeAdapter;
import app.core.ProductAlertAnalysis;
import app.core.ProductStatusCalculator;
import app.core.StockAlertClickHandler;
import app.core.StockAlertsClickListener;
import app.core.StockAlertsContinuation;
import app.core.StockFilter;
import app.core.StockLevel;
import app.core.TextChangeWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.collections.CollectionsKt;

/**
 * 🔔 شاشة نظام التحذيرات الذكية للمخزون والصلاحيات
 * Inventory & Expiry Alerts screen with a configurable expiry threshold.
 */
public final class StockAlertsActivity extends Hilt_StockAlertsActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Assigned by StockAlertsActivity_MembersInjector.injectRepository, not by anything in this
     * class.
     */
    public AccountingRepository repository;

    /**
     * Created in onCreate; setExpiryAlertDays, showStockAlerts and updateExpiringSoonLabel all
     * read expiry_alert_days through it.
     */
    public AppSettings settingsManager;
    /**
     * Built with currencyFormat, so it keeps whatever currency was current when onCreate created
     * it.
     */
    public MultiTypeAdapter adapter;
    public RecyclerView alertsRecyclerView;
    public View emptyAlertsLayout;
    public EditText alertSearchField;
    public ChipGroup alertFilterChipGroup;

    // Statistics counters
    public TextView outOfStockCountView;
    public TextView lowStockCountView;
    public TextView expiringSoonCountView;
    public TextView expiredCountView;
    public TextView expiringSoonLabelView;

    /**
     * Holds EmptyList.INSTANCE until the alerts job replaces it. filterAlerts always starts from this field.
     */
    public List products = EmptyList.INSTANCE;
    /**
     * Any value other than the five named cases falls to the default branch of filterAlerts, which
     * is the same as "ALL".
     */
    public String selectedFilter = "ALL"; // "ALL", "OUT_OF_STOCK", "LOW_STOCK", "EXPIRING_SOON", "EXPIRED", "SHORTAGE_ONLY"
    /**
     * A blank or whitespace-only value turns the search step off entirely.
     */
    public String searchQuery = "";
    /**
     * Replaced in onCreate by the stored default currency before the adapter is built, so the
     * literal is only an initial value.
     */
    public String currencyFormat = "ر.ي";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the night mode is already set when the activity's views
        // are created; setDefaultNightMode applies to the whole app.
        boolean isDarkMode = getSharedPreferences("qaq_theme_prefs", MODE_PRIVATE).getBoolean("is_dark_mode", false);
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(2); // night mode
        } else {
            AppCompatDelegate.setDefaultNightMode(1); // day mode
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_alerts);

        // Must come before updateExpiringSoonLabel below, which throws while settingsManager is
        // still null.
        settingsManager = new AppSettings(this);
        // Set before the adapter is constructed, because the adapter takes the currency only at
        // construction.
        currencyFormat = AccountingStore.getDefaultCurrency(this);

        // 1. Initial View Bindings
        MaterialToolbar toolbar = findViewById(R.id.toolbarStockAlerts);
        // The toolbar and the settings icon are used with no null check, so the layout must
        // contain both ids.
        toolbar.setNavigationOnClickListener(new StockAlertsClickListener(this, 0));

        ImageView btnStockAlertSettings = findViewById(R.id.btnStockAlertSettings);
        btnStockAlertSettings.setOnClickListener(new StockAlertsClickListener(this, 1));

        View rv = findViewById(R.id.rvAlertProducts);
        // Fails fast with a NullPointerException naming the call if the layout lacks this id; the
        // same check guards each binding below.
        Intrinsics.checkNotNullExpressionValue(rv, "findViewById(...)");
        alertsRecyclerView = (RecyclerView) rv;
        View layoutEmptyAlerts = findViewById(R.id.layoutEmptyAlerts);
        Intrinsics.checkNotNullExpressionValue(layoutEmptyAlerts, "findViewById(...)");
        emptyAlertsLayout = layoutEmptyAlerts;
        View etAlertSearch = findViewById(R.id.etAlertSearch);
        Intrinsics.checkNotNullExpressionValue(etAlertSearch, "findViewById(...)");
        alertSearchField = (EditText) etAlertSearch;
        View chipGroupAlertFilter = findViewById(R.id.chipGroupAlertFilter);
        Intrinsics.checkNotNullExpressionValue(chipGroupAlertFilter, "findViewById(...)");
        alertFilterChipGroup = (ChipGroup) chipGroupAlertFilter;

        View tvCountOutOfStock = findViewById(R.id.tvCountOutOfStock);
        Intrinsics.checkNotNullExpressionValue(tvCountOutOfStock, "findViewById(...)");
        outOfStockCountView = (TextView) tvCountOutOfStock;
        View tvCountLowStock = findViewById(R.id.tvCountLowStock);
        Intrinsics.checkNotNullExpressionValue(tvCountLowStock, "findViewById(...)");
        lowStockCountView = (TextView) tvCountLowStock;
        View tvCountExpiringSoon = findViewById(R.id.tvCountExpiringSoon);
        Intrinsics.checkNotNullExpressionValue(tvCountExpiringSoon, "findViewById(...)");
        expiringSoonCountView = (TextView) tvCountExpiringSoon;
        View tvCountExpired = findViewById(R.id.tvCountExpired);
        Intrinsics.checkNotNullExpressionValue(tvCountExpired, "findViewById(...)");
        expiredCountView = (TextView) tvCountExpired;
        View tvLabelExpiringSoon = findViewById(R.id.tvLabelExpiringSoon);
        Intrinsics.checkNotNullExpressionValue(tvLabelExpiringSoon, "findViewById(...)");
        expiringSoonLabelView = (TextView) tvLabelExpiringSoon;

        // 2. Load Dynamic Expiry Threshold Label
        updateExpiringSoonLabel();

        // 3. Initialize RecyclerView & Adapter
        alertsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        adapter = new MultiTypeAdapter(currencyFormat, new StockAlertClickHandler(this, 2));
        alertsRecyclerView.setAdapter(adapter);

        // 4. Stat Cards Filtering Listeners
        findViewById(R.id.cardFilterOutOfStock).setOnClickListener(new StockAlertsClickListener(this, 2));
        findViewById(R.id.cardFilterLowStock).setOnClickListener(new StockAlertsClickListener(this, 3));
        findViewById(R.id.cardFilterExpiringSoon).setOnClickListener(new StockAlertsClickListener(this, 4));
        findViewById(R.id.cardFilterExpired).setOnClickListener(new StockAlertsClickListener(this, 5));

        // 5. Filter ChipGroup Listener
        alertFilterChipGroup.setOnCheckedStateChangeListener(new ContentListener(28, this));

        // 6. Search Char Listener
        alertSearchField.addTextChangedListener(new TextChangeWatcher(5, this));

        // 7. Button Listeners (Share, Thermal Print, Excel Export)
        MaterialButton btnShare = findViewById(R.id.btnShareAlertsWhatsApp);
        btnShare.setOnClickListener(new StockAlertsClickListener(this, 6));

        MaterialButton btnPrint = findViewById(R.id.btnPrintAlertsThermal);
        btnPrint.setOnClickListener(new StockAlertsClickListener(this, 7));

        MaterialButton btnExport = findViewById(R.id.btnExportAlertsExcel);
        btnExport.setOnClickListener(new StockAlertsClickListener(this, 8));

        // 8. Start the alerts coroutine
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StockAlertsContinuation(this, null));
    }

    /**
     * Rebuilds the visible list from products alone, so it can be called again after any change to
     * selectedFilter or searchQuery.
     */
    public final void filterAlerts() {
        // Always starts from the full analysed list, so switching from a narrow filter back to
        // "ALL" widens the list again.
        List visible = this.products;
        ArrayList matching;
        Iterator iterator;
        switch (this.selectedFilter) {
            case "LOW_STOCK":
                matching = new ArrayList();
                iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Exact match: out-of-stock products are not included under LOW_STOCK.
                    if (((ProductAlertAnalysis) element).stockStatus == StockLevel.LOW_STOCK) {
                        matching.add(element);
                    }
                }
                visible = matching;
                break;
            case "EXPIRING_SOON":
                matching = new ArrayList();
                iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ProductAlertAnalysis) element).expiryStatus == ExpiryStatus.EXPIRING_SOON) {
                        matching.add(element);
                    }
                }
                visible = matching;
                break;
            case "EXPIRED":
                matching = new ArrayList();
                iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ProductAlertAnalysis) element).expiryStatus == ExpiryStatus.EXPIRED) {
                        matching.add(element);
                    }
                }
                visible = matching;
                break;
            case "SHORTAGE_ONLY":
                matching = new ArrayList();
                iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Keeps every level except GOOD. Example: levels GOOD, LOW_STOCK, OUT_OF_STOCK
                    // keep the last two.
                    if (((ProductAlertAnalysis) element).stockStatus != StockLevel.GOOD) {
                        matching.add(element);
                    }
                }
                visible = matching;
                break;
            case "OUT_OF_STOCK":
                matching = new ArrayList();
                iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ProductAlertAnalysis) element).stockStatus == StockLevel.OUT_OF_STOCK) {
                        matching.add(element);
                    }
                }
                visible = matching;
                break;
            default:
                matching = new ArrayList();
                iterator = visible.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // "ALL" and unknown filters keep only products flagged as needing an alert.
                    if (((ProductAlertAnalysis) element).isAlertRequired) {
                        matching.add(element);
                    }
                }
                // Falls back to every product when none needs an alert
                if (!matching.isEmpty()) {
                    visible = matching;
                }
                break;
        }

        // The search narrows whatever the status filter kept, so both conditions must hold.
        if (!StringsKt.isBlank(this.searchQuery)) {
            String query = this.searchQuery;
            matching = new ArrayList();
            iterator = visible.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ProductAlertAnalysis analysis = (ProductAlertAnalysis) element;
                // A product stays if its name passes matchesNameFilter or its barcode contains the
                // query, ignoring case. Example: query "ab12" keeps barcode "XAB123" even when the
                // name does not match.
                if (!LicenseHelper.matchesNameFilter(query, analysis.product.getProductName(), null, null, null)
                        && !StringsKt.contains(analysis.product.getBarcode(), query, true)) {
                    continue;
                }
                matching.add(element);
            }
            visible = matching;
        }

        // Sort by the alert keys in order
        Function1[] sortKeys = new Function1[5];
        sortKeys[0] = StockFilter.EXPIRED;
        sortKeys[1] = StockFilter.OUT_OF_STOCK;
        sortKeys[2] = StockFilter.LOW_STOCK;
        sortKeys[3] = StockFilter.EXPIRING_SOON;
        sortKeys[4] = StockFilter.CURRENT_STOCK;
        List filtered = CollectionsKt.sortedWith(visible, ComparisonsKt.compareBy(sortKeys));

        // Update adapter
        MultiTypeAdapter currentAdapter = this.adapter;
        // Only null if this runs before onCreate reaches the adapter setup.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Both branches replace the items and refresh the whole list, whatever the adapter type.
        switch (currentAdapter.adapterType) {
            case 1:
                currentAdapter.items = filtered;
                currentAdapter.notifyDataSetChanged();
                break;
            default:
                currentAdapter.items = filtered;
                currentAdapter.notifyDataSetChanged();
        }

        // Update empty-state views
        boolean empty = filtered.isEmpty();
        View emptyView = this.emptyAlertsLayout;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutEmptyAlerts");
            throw null;
        }

        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = this.alertsRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvAlertProducts");
            throw null;
        }

        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Saves the period, updates the label, restarts the alerts job and confirms with a toast.
     */
    public final void setExpiryAlertDays(int days) {
        AppSettings settingsManager = this.settingsManager;
        if (this.settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }

        // apply() writes to disk later but updates the in-memory value at once, so
        // updateExpiringSoonLabel on the next line already reads the new days.
        settingsManager.getPreferences().edit().putInt("expiry_alert_days", days).apply();
        updateExpiringSoonLabel();

        // Run the alerts coroutine again
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StockAlertsContinuation(this, null));

        // The toast text includes the day count that was just saved.
        String message = "تم ضبط فترة التنبيه بنجاح: قبل " + days + " يوماً ✅";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the alerts job with every product list the repository emits: each product is
     * analysed against the saved expiry period (30 days when never set), the four counters show
     * how many products are out of stock, low, expiring soon and expired, and the list is rebuilt
     * through filterAlerts.
     */
    public final void showStockAlerts(List<ProductEntity> productEntities) {
        AppSettings settingsManager = this.settingsManager;
        if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
        // Same key and same default of 30 as updateExpiringSoonLabel, so the label and the
        // analysis agree on the period.
        int warningDays = settingsManager.getPreferences().getInt("expiry_alert_days", 30);
        // Sized to the product count because each product yields exactly one analysis.
        ArrayList analyses = new ArrayList(productEntities.size());
        int outOfStock = 0;
        int lowStock = 0;
        int expiringSoon = 0;
        int expired = 0;
        for (ProductEntity productEntity : productEntities) {
            ProductAlertAnalysis analysis = ProductStatusCalculator.computeStatus(productEntity, warningDays);
            analyses.add(analysis);
            // Stock and expiry are counted separately. Example: one product out of stock and
            // expired, one low, one good but expiring soon gives 1, 1, 1, 1 across the four
            // counters.
            if (analysis.stockStatus == StockLevel.OUT_OF_STOCK) {
                outOfStock++;
            } else if (analysis.stockStatus == StockLevel.LOW_STOCK) {
                lowStock++;
            }
            if (analysis.expiryStatus == ExpiryStatus.EXPIRING_SOON) {
                expiringSoon++;
            } else if (analysis.expiryStatus == ExpiryStatus.EXPIRED) {
                expired++;
            }
        }
        // Replaced before filterAlerts runs, so the filter works on the new analyses.
        this.products = analyses;
        // These counters use the full list, so they do not change with the selected filter or the
        // search.
        outOfStockCountView.setText(String.valueOf(outOfStock));
        lowStockCountView.setText(String.valueOf(lowStock));
        expiringSoonCountView.setText(String.valueOf(expiringSoon));
        expiredCountView.setText(String.valueOf(expired));
        // selectedFilter and searchQuery are kept, so a new product list is shown under the user's
        // current filter and search.
        filterAlerts();
    }

    public final void updateExpiringSoonLabel() {
        AppSettings settingsManager = this.settingsManager;
        if (this.settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }

        // Falls back to 30 when no period has been saved yet.
        int days = settingsManager.getPreferences().getInt("expiry_alert_days", 30);
        TextView label = this.expiringSoonLabelView;
        if (this.expiringSoonLabelView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLabelExpiringSoon");
            throw null;
        }

        // Example: a saved period of 14 gives "قريبة الانتهاء (14 يوماً) ⏳".
        label.setText("قريبة الانتهاء (" + days + " يوماً) ⏳");
    }
}
