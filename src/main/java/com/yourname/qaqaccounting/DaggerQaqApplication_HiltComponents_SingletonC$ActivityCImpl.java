/*
 * Per-activity dependency container: each inject method receives an activity and sets its fields
 * from shared objects held by the singleton component. The builder methods hand this component on
 * to fragment, view and view-model components created under it. Values flow one way, from
 * singletonCImpl through its static access helpers into each activity's members injector. The
 * view-model keys returned here name the same nine view models that the view-model component maps
 * to providers, and the factory factory joins the two. The component holds only references to its
 * parents, so its state is whatever they hold.
 */
package com.yourname.qaqaccounting;

import android.app.Activity;

import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.MainActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.security.LoginActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity_MembersInjector;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity_MembersInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.core.AccountingRepository;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Extends ActivityC so that activities reach their injection methods and builders through that
 * type. An instance is tied to one singleton parent and one retained parent for its whole life.
 */
final class DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl extends QaqApplication_HiltComponents.ActivityC {
	/**
	 * Self reference passed to the child builders, so fragment and view components point back at
	 * this exact activity component.
	 */
	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

	/**
	 * Source of the repository provider and the DAOs; every value injected below is fetched
	 * through this field.
	 */
	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	/**
	 * Passed on to the fragment, view and view-model builders so that children share the same
	 * retained scope as this activity.
	 */
	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	/**
	 * Public entry used by the builder; it forwards the parents and the activity to the private
	 * constructor below, which keeps only the two parents.
	 */
	public DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			Activity activityParam, int i) {
		this(singletonCImpl, activityRetainedCImpl, activityParam);
	}

	/**
	 * Pattern shared by every private helper ending in 2: fetch a value from the singleton
	 * component, hand it to the activity's members injector, and return the same instance. The
	 * repository comes from a DoubleCheck-wrapped provider, so this activity and every other one
	 * here receive one shared AccountingRepository. The cast is needed because the provider field
	 * is a raw Provider.
	 */
	private AccountStatementActivity injectAccountStatementActivity2(
			AccountStatementActivity instance) {
		AccountStatementActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private AccountsHubActivity injectAccountsHubActivity2(AccountsHubActivity instance) {
		AccountsHubActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private CurrenciesManagementActivity injectCurrenciesManagementActivity2(
			CurrenciesManagementActivity instance) {
		CurrenciesManagementActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private ExcelImportActivity injectExcelImportActivity2(ExcelImportActivity instance) {
		ExcelImportActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * Unlike the repository helpers, this one calls accessGlobalSearchDao, which runs the DAO
	 * lookup afresh on each injection instead of reading a cached provider.
	 */
	private GlobalSearchActivity injectGlobalSearchActivity2(GlobalSearchActivity instance) {
		GlobalSearchActivity_MembersInjector.injectSearchDao(instance, DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessGlobalSearchDao(singletonCImpl));
		return instance;
	}

	private InvoiceActivity injectInvoiceActivity2(InvoiceActivity instance) {
		InvoiceActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * Takes a UserDao the same way as UsersManagementActivity below; both look it up through
	 * accessUserDao at injection time.
	 */
	private LoginActivity injectLoginActivity2(LoginActivity instance) {
		LoginActivity_MembersInjector.injectUserDao(instance, DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessUserDao(singletonCImpl));
		return instance;
	}

	private MainActivity injectMainActivity2(MainActivity instance) {
		MainActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private OrdersListActivity injectOrdersListActivity2(OrdersListActivity instance) {
		OrdersListActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private ProductCatalogFeedActivity injectProductCatalogFeedActivity2(
			ProductCatalogFeedActivity instance) {
		ProductCatalogFeedActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private ProductsListActivity injectProductsListActivity2(ProductsListActivity instance) {
		ProductsListActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private QuotationsActivity injectQuotationsActivity2(QuotationsActivity instance) {
		QuotationsActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private StockAlertsActivity injectStockAlertsActivity2(StockAlertsActivity instance) {
		StockAlertsActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private TransferActivity injectTransferActivity2(TransferActivity instance) {
		TransferActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	private UsersManagementActivity injectUsersManagementActivity2(
			UsersManagementActivity instance) {
		UsersManagementActivity_MembersInjector.injectUserDao(instance, DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessUserDao(singletonCImpl));
		return instance;
	}

	private WarehouseTransferActivity injectWarehouseTransferActivity2(
			WarehouseTransferActivity instance) {
		WarehouseTransferActivity_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * Each public override is what the activity calls on itself. It delegates to the matching
	 * helper and drops the returned instance, since the fields are set on the object passed in.
	 */
	@Override
	public void injectMainActivity(MainActivity mainActivity) {
		injectMainActivity2(mainActivity);
	}

	@Override
	public void injectAccountsHubActivity(AccountsHubActivity accountsHubActivity) {
		injectAccountsHubActivity2(accountsHubActivity);
	}

	@Override
	public void injectAccountStatementActivity(
			AccountStatementActivity accountStatementActivity) {
		injectAccountStatementActivity2(accountStatementActivity);
	}

	@Override
	public void injectInvoiceActivity(InvoiceActivity invoiceActivity) {
		injectInvoiceActivity2(invoiceActivity);
	}

	@Override
	public void injectQuotationsActivity(QuotationsActivity quotationsActivity) {
		injectQuotationsActivity2(quotationsActivity);
	}

	@Override
	public void injectProductsListActivity(ProductsListActivity productsListActivity) {
		injectProductsListActivity2(productsListActivity);
	}

	@Override
	public void injectOrdersListActivity(OrdersListActivity ordersListActivity) {
		injectOrdersListActivity2(ordersListActivity);
	}

	@Override
	public void injectExcelImportActivity(ExcelImportActivity excelImportActivity) {
		injectExcelImportActivity2(excelImportActivity);
	}

	/**
	 * An empty override leaves the activity's fields untouched, as does every other override below
	 * with an empty body. Only activities whose override calls a helper receive anything from this
	 * component.
	 */
	@Override
	public void injectCurrencyExchangeActivity(
			CurrencyExchangeActivity currencyExchangeActivity) {
	}

	@Override
	public void injectCurrenciesManagementActivity(
			CurrenciesManagementActivity currenciesManagementActivity) {
		injectCurrenciesManagementActivity2(currenciesManagementActivity);
	}

	@Override
	public void injectUsersManagementActivity(UsersManagementActivity usersManagementActivity) {
		injectUsersManagementActivity2(usersManagementActivity);
	}

	@Override
	public void injectDailyTransactionsActivity(
			DailyTransactionsActivity dailyTransactionsActivity) {
	}

	@Override
	public void injectComprehensiveReportDetailActivity(
			ComprehensiveReportDetailActivity comprehensiveReportDetailActivity) {
	}

	@Override
	public void injectFinancialReportsActivity(
			FinancialReportsActivity financialReportsActivity) {
	}

	@Override
	public void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
	}

	@Override
	public void injectCashBoxesActivity(CashBoxesActivity cashBoxesActivity) {
	}

	@Override
	public void injectSalesSystemsActivity(SalesSystemsActivity salesSystemsActivity) {
	}

	@Override
	public void injectRecycleBinActivity(RecycleBinActivity recycleBinActivity) {
	}

	@Override
	public void injectInventorySystemsActivity(
			InventorySystemsActivity inventorySystemsActivity) {
	}

	@Override
	public void injectTransferActivity(TransferActivity transferActivity) {
		injectTransferActivity2(transferActivity);
	}

	@Override
	public void injectWarehouseTransferActivity(
			WarehouseTransferActivity warehouseTransferActivity) {
		injectWarehouseTransferActivity2(warehouseTransferActivity);
	}

	@Override
	public void injectStockAlertsActivity(StockAlertsActivity stockAlertsActivity) {
		injectStockAlertsActivity2(stockAlertsActivity);
	}

	@Override
	public void injectVoucherActivity(VoucherActivity voucherActivity) {
	}

	@Override
	public void injectLoginActivity(LoginActivity loginActivity) {
		injectLoginActivity2(loginActivity);
	}

	@Override
	public void injectGlobalSearchActivity(GlobalSearchActivity globalSearchActivity) {
		injectGlobalSearchActivity2(globalSearchActivity);
	}

	@Override
	public void injectBackupManagementActivity(
			BackupManagementActivity backupManagementActivity) {
	}

	@Override
	public void injectProductCatalogFeedActivity(
			ProductCatalogFeedActivity productCatalogFeedActivity) {
		injectProductCatalogFeedActivity2(productCatalogFeedActivity);
	}

	@Override
	public void injectDatabaseTroubleshootActivity(
			DatabaseTroubleshootActivity databaseTroubleshootActivity) {
	}

	/**
	 * Each call returns a new builder that carries all three ancestors, so a fragment component
	 * can reach the singleton, retained and activity scopes.
	 */
	@Override
	public FragmentComponentBuilder fragmentComponentBuilder() {
		return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
	}

	/**
	 * Works like fragmentComponentBuilder, but for views attached directly to the activity rather
	 * than to a fragment.
	 */
	@Override
	public ViewComponentBuilder viewComponentBuilder() {
		return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
	}

	/**
	 * View models hang off the retained scope, not the activity, so only the singleton and
	 * retained components are passed. A view model therefore never holds this activity component.
	 */
	@Override
	public ViewModelComponentBuilder getViewModelComponentBuilder() {
		return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
	}

	/**
	 * Pairs the key set with a fresh ViewModelCBuilder, and the factory is rebuilt on every call.
	 * FragmentCImpl reaches this same method when a fragment asks for one.
	 */
	@Override
	public InternalFactoryFactory getHiltInternalFactoryFactory() {
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
	}

	/**
	 * These nine names match the keys that getHiltViewModelMap puts into its map in the view-model
	 * component. Keep both lists in step when adding or removing a view model.
	 */
	@Override
	public Set<String> getViewModelKeys() {
		// Capacity 9 matches the number of adds, so the list never grows.
		ArrayList<String> keys = new ArrayList<>(9);
		keys.add("com.yourname.qaqaccounting.ui.accounts.AccountsViewModel");
		keys.add("com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel");
		keys.add("com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeViewModel");
		keys.add("com.yourname.qaqaccounting.ui.journal.DailyTransactionsViewModel");
		keys.add("com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel");
		keys.add("com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel");
		keys.add("com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel");
		keys.add("com.yourname.qaqaccounting.ui.invoice.InvoiceViewModel");
		keys.add("com.yourname.qaqaccounting.ui.journal.JournalViewModel");
		// With nine distinct names, neither the empty nor the single-element branch is taken: size
		// 9 leads to an unmodifiable HashSet. A duplicate name would be dropped by the HashSet,
		// and a new set is built on each call.
		return keys.isEmpty() ? Collections.<String>emptySet()
				: keys.size() == 1 ? Collections.singleton(keys.get(0))
				: Collections.unmodifiableSet(new HashSet<>(keys));
	}

	/**
	 * Stores only the two parent components; the activity argument is not kept, so nothing in this
	 * component refers to the activity itself.
	 */
	private DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
	}
}
