/*
 * Runs one step of activity setup when the activity's context becomes available, choosing the step
 * by an integer index fixed at construction. Index 0 connects an AppCompatActivity's delegate to
 * layout inflation and passes it the restored appcompat state. Every other index injects
 * dependencies into one particular screen class, through the injector object that the activity's
 * generatedComponent() returns. Each injection branch reads and writes the activity's own injected
 * flag, so that state belongs to the activity and not to this listener. The activity must be of
 * the class that matches the index, or the cast in that branch throws ClassCastException.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.yourname.qaqaccounting.ui.Hilt_MainActivity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.MainActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.Hilt_AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.Hilt_AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.Hilt_CashBoxesActivity;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.backup.Hilt_BackupManagementActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.exchange.Hilt_CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.exchange.Hilt_CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.inventory.Hilt_InventorySystemsActivity;
import com.yourname.qaqaccounting.ui.inventory.Hilt_StockAlertsActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.invoice.Hilt_InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.Hilt_QuotationsActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.journal.Hilt_DailyTransactionsActivity;
import com.yourname.qaqaccounting.ui.journal.Hilt_VoucherActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.more.Hilt_DatabaseTroubleshootActivity;
import com.yourname.qaqaccounting.ui.more.Hilt_ExcelImportActivity;
import com.yourname.qaqaccounting.ui.orders.Hilt_OrderDetailsActivity;
import com.yourname.qaqaccounting.ui.orders.Hilt_OrdersListActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.products.Hilt_ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.Hilt_ProductsListActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.recyclebin.Hilt_RecycleBinActivity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.reports.Hilt_ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.Hilt_FinancialReportsActivity;
import com.yourname.qaqaccounting.ui.sales.Hilt_SalesSystemsActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.search.Hilt_GlobalSearchActivity;
import com.yourname.qaqaccounting.ui.security.Hilt_LoginActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.transfer.Hilt_TransferActivity;
import com.yourname.qaqaccounting.ui.transfer.Hilt_WarehouseTransferActivity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.users.Hilt_UsersManagementActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity_GeneratedInjector;

/**
 * One instance pairs an activity with a step number, and that instance may be called more than
 * once. Only the injection branches guard against a repeat call, using the activity's injected
 * flag.
 */
public final class ActivityInjectRunnable implements OnContextAvailableListener {
    /**
     * Selects the branch. 0 means delegate setup and 1 to 27 name the listed screens. Any other
     * value, such as 28 or -1, falls through to the users-management branch.
     */
    public final int index;
    /**
     * Every branch acts on this activity, first casting it to the class that the index names, so
     * the activity and index must be created as a matching pair.
     */
    public final AppCompatActivity activity;

    /**
     * Stores both arguments without checking them. A wrong pairing of activity and index shows up
     * only later, when onContextAvailable performs its cast.
     */
    public ActivityInjectRunnable(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    /**
     * Ignores the supplied context and works only on the stored activity. Every case ends in a
     * return, so exactly one branch runs on each call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        int i = this.index;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            // This branch has no injected flag. A second call would consume the restored state
            // again, which yields null, and would run delegate.onCreate a second time.
            case 0:
                // Installs the delegate as the layout inflater's factory, then creates the delegate
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // The cast assumes the delegate object also implements LayoutInflater.Factory2, as
                // AppCompat's own delegate implementation does. Any other delegate throws
                // ClassCastException here.
                LayoutInflater.Factory2 delegateImpl = (LayoutInflater.Factory2) delegate;
                // The activity is the delegate's own context, so the factory goes onto the inflater
                // that context returns.
                LayoutInflater from = LayoutInflater.from(appCompatActivity);
                // A LayoutInflater accepts a factory only once and throws IllegalStateException if
                // one is set again. So the delegate is installed only when no factory exists, and
                // otherwise the existing factory stays in place.
                if (from.getFactory() == null) {
                    from.setFactory2(delegateImpl);
                } else {
                    boolean hasDelegateFactory = from.getFactory2() instanceof AppCompatDelegate;
                }
                // Returns the bundle saved under "androidx:appcompat" and removes it from the
                // registry. The result is null on a fresh start or when nothing was saved under
                // that key. The registry must already have been restored, or this call throws
                // IllegalStateException.
                android.os.Bundle restored = appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // Passes the consumed bundle, which may be null, to the delegate; a null bundle
                // means the delegate starts with no saved state.
                delegate.onCreate(restored);
                return;
            // Index 1 requires a Hilt_MainActivity. The flag check turns every later call on the
            // same instance into a no-op.
            case 1:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) appCompatActivity;
                if (!hilt_MainActivity.injected) {
                    // The flag is set before the injector runs. If injection throws, the flag
                    // stays true and a later call skips injection.
                    hilt_MainActivity.injected = true;
                    ((MainActivity_GeneratedInjector) hilt_MainActivity.generatedComponent()).injectMainActivity((MainActivity) hilt_MainActivity);
                    return;
                }
                return;
            // Index 2: generatedComponent() must return an object that implements
            // AccountStatementActivity_GeneratedInjector, and the activity must be an
            // AccountStatementActivity for the second cast to succeed.
            case 2:
                Hilt_AccountStatementActivity hilt_AccountStatementActivity = (Hilt_AccountStatementActivity) appCompatActivity;
                if (!hilt_AccountStatementActivity.injected) {
                    hilt_AccountStatementActivity.injected = true;
                    ((AccountStatementActivity_GeneratedInjector) hilt_AccountStatementActivity.generatedComponent()).injectAccountStatementActivity((AccountStatementActivity) hilt_AccountStatementActivity);
                    return;
                }
                return;
            // Index 3 repeats the same guard for AccountsHubActivity. From branch to branch, only
            // the injector interface and the target class change.
            case 3:
                Hilt_AccountsHubActivity hilt_AccountsHubActivity = (Hilt_AccountsHubActivity) appCompatActivity;
                if (!hilt_AccountsHubActivity.injected) {
                    hilt_AccountsHubActivity.injected = true;
                    ((AccountsHubActivity_GeneratedInjector) hilt_AccountsHubActivity.generatedComponent()).injectAccountsHubActivity((AccountsHubActivity) hilt_AccountsHubActivity);
                    return;
                }
                return;
            // Index 4, CashBoxesActivity. The activity is cast twice: once to its Hilt_ base class
            // to reach the flag and the component, and once to the screen class for the injector
            // call.
            case 4:
                Hilt_CashBoxesActivity hilt_CashBoxesActivity = (Hilt_CashBoxesActivity) appCompatActivity;
                if (!hilt_CashBoxesActivity.injected) {
                    hilt_CashBoxesActivity.injected = true;
                    ((CashBoxesActivity_GeneratedInjector) hilt_CashBoxesActivity.generatedComponent()).injectCashBoxesActivity((CashBoxesActivity) hilt_CashBoxesActivity);
                    return;
                }
                return;
            // Index 5, BackupManagementActivity. On a first call the branch sees injected as
            // false, sets it to true and injects. A second call sees true and returns without
            // doing anything.
            case 5:
                Hilt_BackupManagementActivity hilt_BackupManagementActivity = (Hilt_BackupManagementActivity) appCompatActivity;
                if (!hilt_BackupManagementActivity.injected) {
                    hilt_BackupManagementActivity.injected = true;
                    ((BackupManagementActivity_GeneratedInjector) hilt_BackupManagementActivity.generatedComponent()).injectBackupManagementActivity((BackupManagementActivity) hilt_BackupManagementActivity);
                    return;
                }
                return;
            // Index 6, CurrenciesManagementActivity. If the index and the activity class do not
            // match, the cast below throws ClassCastException before the flag is touched.
            case 6:
                Hilt_CurrenciesManagementActivity hilt_CurrenciesManagementActivity = (Hilt_CurrenciesManagementActivity) appCompatActivity;
                if (!hilt_CurrenciesManagementActivity.injected) {
                    hilt_CurrenciesManagementActivity.injected = true;
                    ((CurrenciesManagementActivity_GeneratedInjector) hilt_CurrenciesManagementActivity.generatedComponent()).injectCurrenciesManagementActivity((CurrenciesManagementActivity) hilt_CurrenciesManagementActivity);
                    return;
                }
                return;
            // Index 7, CurrencyExchangeActivity. Injection goes through the activity's own
            // component, and this listener holds no injector of its own.
            case 7:
                Hilt_CurrencyExchangeActivity hilt_CurrencyExchangeActivity = (Hilt_CurrencyExchangeActivity) appCompatActivity;
                if (!hilt_CurrencyExchangeActivity.injected) {
                    hilt_CurrencyExchangeActivity.injected = true;
                    ((CurrencyExchangeActivity_GeneratedInjector) hilt_CurrencyExchangeActivity.generatedComponent()).injectCurrencyExchangeActivity((CurrencyExchangeActivity) hilt_CurrencyExchangeActivity);
                    return;
                }
                return;
            // Index 8, InventorySystemsActivity. The injected field lives on the activity, so two
            // listeners built for the same activity share it, and injection happens only once
            // between them.
            case 8:
                Hilt_InventorySystemsActivity hilt_InventorySystemsActivity = (Hilt_InventorySystemsActivity) appCompatActivity;
                if (!hilt_InventorySystemsActivity.injected) {
                    hilt_InventorySystemsActivity.injected = true;
                    ((InventorySystemsActivity_GeneratedInjector) hilt_InventorySystemsActivity.generatedComponent()).injectInventorySystemsActivity((InventorySystemsActivity) hilt_InventorySystemsActivity);
                    return;
                }
                return;
            // Index 9, StockAlertsActivity. Like every branch, this one reads nothing from the
            // context argument and depends only on the stored activity.
            case 9:
                Hilt_StockAlertsActivity hilt_StockAlertsActivity = (Hilt_StockAlertsActivity) appCompatActivity;
                if (!hilt_StockAlertsActivity.injected) {
                    hilt_StockAlertsActivity.injected = true;
                    ((StockAlertsActivity_GeneratedInjector) hilt_StockAlertsActivity.generatedComponent()).injectStockAlertsActivity((StockAlertsActivity) hilt_StockAlertsActivity);
                    return;
                }
                return;
            // Index 10, InvoiceActivity. The inner and outer returns both leave the method, so the
            // path that injects and the path that was already injected end the same way.
            case 10:
                Hilt_InvoiceActivity hilt_InvoiceActivity = (Hilt_InvoiceActivity) appCompatActivity;
                if (!hilt_InvoiceActivity.injected) {
                    hilt_InvoiceActivity.injected = true;
                    ((InvoiceActivity_GeneratedInjector) hilt_InvoiceActivity.generatedComponent()).injectInvoiceActivity((InvoiceActivity) hilt_InvoiceActivity);
                    return;
                }
                return;
            // Index 11, QuotationsActivity. From index 2 on, indices follow package order and then
            // class-name order, so 10 and 11 are the two invoice screens.
            case 11:
                Hilt_QuotationsActivity hilt_QuotationsActivity = (Hilt_QuotationsActivity) appCompatActivity;
                if (!hilt_QuotationsActivity.injected) {
                    hilt_QuotationsActivity.injected = true;
                    ((QuotationsActivity_GeneratedInjector) hilt_QuotationsActivity.generatedComponent()).injectQuotationsActivity((QuotationsActivity) hilt_QuotationsActivity);
                    return;
                }
                return;
            // Index 12, DailyTransactionsActivity. The injector receives the same object whose
            // flag was just read, seen through its screen type.
            case 12:
                Hilt_DailyTransactionsActivity hilt_DailyTransactionsActivity = (Hilt_DailyTransactionsActivity) appCompatActivity;
                if (!hilt_DailyTransactionsActivity.injected) {
                    hilt_DailyTransactionsActivity.injected = true;
                    ((DailyTransactionsActivity_GeneratedInjector) hilt_DailyTransactionsActivity.generatedComponent()).injectDailyTransactionsActivity((DailyTransactionsActivity) hilt_DailyTransactionsActivity);
                    return;
                }
                return;
            // Index 13, VoucherActivity. Whatever the injector fills in is already set when
            // onContextAvailable returns to its caller.
            case 13:
                Hilt_VoucherActivity hilt_VoucherActivity = (Hilt_VoucherActivity) appCompatActivity;
                if (!hilt_VoucherActivity.injected) {
                    hilt_VoucherActivity.injected = true;
                    ((VoucherActivity_GeneratedInjector) hilt_VoucherActivity.generatedComponent()).injectVoucherActivity((VoucherActivity) hilt_VoucherActivity);
                    return;
                }
                return;
            // Index 14, DatabaseTroubleshootActivity. None of the injection branches touch the
            // appcompat delegate; only index 0 sets that up.
            case 14:
                Hilt_DatabaseTroubleshootActivity hilt_DatabaseTroubleshootActivity = (Hilt_DatabaseTroubleshootActivity) appCompatActivity;
                if (!hilt_DatabaseTroubleshootActivity.injected) {
                    hilt_DatabaseTroubleshootActivity.injected = true;
                    ((DatabaseTroubleshootActivity_GeneratedInjector) hilt_DatabaseTroubleshootActivity.generatedComponent()).injectDatabaseTroubleshootActivity((DatabaseTroubleshootActivity) hilt_DatabaseTroubleshootActivity);
                    return;
                }
                return;
            // Index 15, ExcelImportActivity. If generatedComponent() returns an object that lacks
            // this injector interface, the cast below throws after the flag has already been set.
            case 15:
                Hilt_ExcelImportActivity hilt_ExcelImportActivity = (Hilt_ExcelImportActivity) appCompatActivity;
                if (!hilt_ExcelImportActivity.injected) {
                    hilt_ExcelImportActivity.injected = true;
                    ((ExcelImportActivity_GeneratedInjector) hilt_ExcelImportActivity.generatedComponent()).injectExcelImportActivity((ExcelImportActivity) hilt_ExcelImportActivity);
                    return;
                }
                return;
            // Index 16, OrderDetailsActivity, the first of the two order screens at 16 and 17.
            case 16:
                Hilt_OrderDetailsActivity hilt_OrderDetailsActivity = (Hilt_OrderDetailsActivity) appCompatActivity;
                if (!hilt_OrderDetailsActivity.injected) {
                    hilt_OrderDetailsActivity.injected = true;
                    ((OrderDetailsActivity_GeneratedInjector) hilt_OrderDetailsActivity.generatedComponent()).injectOrderDetailsActivity((OrderDetailsActivity) hilt_OrderDetailsActivity);
                    return;
                }
                return;
            // Index 17, OrdersListActivity. It uses the same guard and injector shape as index 16,
            // aimed at the list screen.
            case 17:
                Hilt_OrdersListActivity hilt_OrdersListActivity = (Hilt_OrdersListActivity) appCompatActivity;
                if (!hilt_OrdersListActivity.injected) {
                    hilt_OrdersListActivity.injected = true;
                    ((OrdersListActivity_GeneratedInjector) hilt_OrdersListActivity.generatedComponent()).injectOrdersListActivity((OrdersListActivity) hilt_OrdersListActivity);
                    return;
                }
                return;
            // Index 18, ProductCatalogFeedActivity, the first of the two product screens at 18 and
            // 19.
            case 18:
                Hilt_ProductCatalogFeedActivity hilt_ProductCatalogFeedActivity = (Hilt_ProductCatalogFeedActivity) appCompatActivity;
                if (!hilt_ProductCatalogFeedActivity.injected) {
                    hilt_ProductCatalogFeedActivity.injected = true;
                    ((ProductCatalogFeedActivity_GeneratedInjector) hilt_ProductCatalogFeedActivity.generatedComponent()).injectProductCatalogFeedActivity((ProductCatalogFeedActivity) hilt_ProductCatalogFeedActivity);
                    return;
                }
                return;
            // Index 19, ProductsListActivity. The activity must extend Hilt_ProductsListActivity
            // so that it has the injected flag and generatedComponent().
            case 19:
                Hilt_ProductsListActivity hilt_ProductsListActivity = (Hilt_ProductsListActivity) appCompatActivity;
                if (!hilt_ProductsListActivity.injected) {
                    hilt_ProductsListActivity.injected = true;
                    ((ProductsListActivity_GeneratedInjector) hilt_ProductsListActivity.generatedComponent()).injectProductsListActivity((ProductsListActivity) hilt_ProductsListActivity);
                    return;
                }
                return;
            // Index 20, RecycleBinActivity, the only screen from its package, so it takes a single
            // index.
            case 20:
                Hilt_RecycleBinActivity hilt_RecycleBinActivity = (Hilt_RecycleBinActivity) appCompatActivity;
                if (!hilt_RecycleBinActivity.injected) {
                    hilt_RecycleBinActivity.injected = true;
                    ((RecycleBinActivity_GeneratedInjector) hilt_RecycleBinActivity.generatedComponent()).injectRecycleBinActivity((RecycleBinActivity) hilt_RecycleBinActivity);
                    return;
                }
                return;
            // Index 21, ComprehensiveReportDetailActivity. It comes before index 22 because the
            // report screens are ordered by class name.
            case 21:
                Hilt_ComprehensiveReportDetailActivity hilt_ComprehensiveReportDetailActivity = (Hilt_ComprehensiveReportDetailActivity) appCompatActivity;
                if (!hilt_ComprehensiveReportDetailActivity.injected) {
                    hilt_ComprehensiveReportDetailActivity.injected = true;
                    ((ComprehensiveReportDetailActivity_GeneratedInjector) hilt_ComprehensiveReportDetailActivity.generatedComponent()).injectComprehensiveReportDetailActivity((ComprehensiveReportDetailActivity) hilt_ComprehensiveReportDetailActivity);
                    return;
                }
                return;
            // Index 22, FinancialReportsActivity. It injects through
            // FinancialReportsActivity_GeneratedInjector, the component's view of that interface.
            case 22:
                Hilt_FinancialReportsActivity hilt_FinancialReportsActivity = (Hilt_FinancialReportsActivity) appCompatActivity;
                if (!hilt_FinancialReportsActivity.injected) {
                    hilt_FinancialReportsActivity.injected = true;
                    ((FinancialReportsActivity_GeneratedInjector) hilt_FinancialReportsActivity.generatedComponent()).injectFinancialReportsActivity((FinancialReportsActivity) hilt_FinancialReportsActivity);
                    return;
                }
                return;
            // Index 23, SalesSystemsActivity. It follows the same check, set and inject order as
            // every other injection branch.
            case 23:
                Hilt_SalesSystemsActivity hilt_SalesSystemsActivity = (Hilt_SalesSystemsActivity) appCompatActivity;
                if (!hilt_SalesSystemsActivity.injected) {
                    hilt_SalesSystemsActivity.injected = true;
                    ((SalesSystemsActivity_GeneratedInjector) hilt_SalesSystemsActivity.generatedComponent()).injectSalesSystemsActivity((SalesSystemsActivity) hilt_SalesSystemsActivity);
                    return;
                }
                return;
            // Index 24, GlobalSearchActivity. A repeated call on an activity that is already
            // injected returns at once.
            case 24:
                Hilt_GlobalSearchActivity hilt_GlobalSearchActivity = (Hilt_GlobalSearchActivity) appCompatActivity;
                if (!hilt_GlobalSearchActivity.injected) {
                    hilt_GlobalSearchActivity.injected = true;
                    ((GlobalSearchActivity_GeneratedInjector) hilt_GlobalSearchActivity.generatedComponent()).injectGlobalSearchActivity((GlobalSearchActivity) hilt_GlobalSearchActivity);
                    return;
                }
                return;
            // Index 25, LoginActivity. The injection branches differ only in the types they cast
            // to, so this pattern can be used to add a screen.
            case 25:
                Hilt_LoginActivity hilt_LoginActivity = (Hilt_LoginActivity) appCompatActivity;
                if (!hilt_LoginActivity.injected) {
                    hilt_LoginActivity.injected = true;
                    ((LoginActivity_GeneratedInjector) hilt_LoginActivity.generatedComponent()).injectLoginActivity((LoginActivity) hilt_LoginActivity);
                    return;
                }
                return;
            // Index 26, TransferActivity, the first of the two transfer screens at 26 and 27.
            case 26:
                Hilt_TransferActivity hilt_TransferActivity = (Hilt_TransferActivity) appCompatActivity;
                if (!hilt_TransferActivity.injected) {
                    hilt_TransferActivity.injected = true;
                    ((TransferActivity_GeneratedInjector) hilt_TransferActivity.generatedComponent()).injectTransferActivity((TransferActivity) hilt_TransferActivity);
                    return;
                }
                return;
            // Index 27, WarehouseTransferActivity, the highest index that is handled explicitly.
            case 27:
                Hilt_WarehouseTransferActivity hilt_WarehouseTransferActivity = (Hilt_WarehouseTransferActivity) appCompatActivity;
                if (!hilt_WarehouseTransferActivity.injected) {
                    hilt_WarehouseTransferActivity.injected = true;
                    ((WarehouseTransferActivity_GeneratedInjector) hilt_WarehouseTransferActivity.generatedComponent()).injectWarehouseTransferActivity((WarehouseTransferActivity) hilt_WarehouseTransferActivity);
                    return;
                }
                return;
            // Catches every index that is not listed, including 28 and negative values such as -1.
            // Each one is treated as UsersManagementActivity, so any other activity type throws
            // ClassCastException here.
            default:
                Hilt_UsersManagementActivity hilt_UsersManagementActivity = (Hilt_UsersManagementActivity) appCompatActivity;
                if (!hilt_UsersManagementActivity.injected) {
                    hilt_UsersManagementActivity.injected = true;
                    ((UsersManagementActivity_GeneratedInjector) hilt_UsersManagementActivity.generatedComponent()).injectUsersManagementActivity((UsersManagementActivity) hilt_UsersManagementActivity);
                    return;
                }
                return;
        }
    }
}
