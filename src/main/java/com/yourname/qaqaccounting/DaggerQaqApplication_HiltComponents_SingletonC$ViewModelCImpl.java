/*
 * Per-view-model container: initialize creates one switching provider per view model, and
 * getHiltViewModelMap keys them by fully qualified class name for the factory that ActivityCImpl
 * builds. The nine keys here are the same nine names that ActivityCImpl.getViewModelKeys returns,
 * so a view model is reachable only when both lists contain it. The assisted map is always empty.
 */
package com.yourname.qaqaccounting;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import app.core.ProviderMapBuilder;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

final class DaggerQaqApplication_HiltComponents_SingletonC$ViewModelCImpl extends QaqApplication_HiltComponents.ViewModelC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	/**
	 * Each provider field below is set once in initialize and reused by every call to
	 * getHiltViewModelMap. They are raw Provider types, hence the raw Map used when filling them
	 * in.
	 */
	private Provider accountsViewModelProvider;

	private Provider comprehensiveReportViewModelProvider;

	private Provider currencyExchangeViewModelProvider;

	private Provider dailyTransactionsViewModelProvider;

	private Provider dashboardViewModelProvider;

	private Provider financialReportsViewModelProvider;

	private Provider geminiAssistantViewModelProvider;

	private Provider invoiceViewModelProvider;

	private Provider journalViewModelProvider;

	public DaggerQaqApplication_HiltComponents_SingletonC$ViewModelCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			SavedStateHandle createdParam, ViewModelLifecycle viewModelLifecycleParam, int i) {
		this(singletonCImpl, activityRetainedCImpl, createdParam, viewModelLifecycleParam);
	}

	/**
	 * A new map is built on each call, but its values are the same provider objects, so repeated
	 * calls hand out identical providers for a given key.
	 */
	@Override
	public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
		ProviderMapBuilder builder = new ProviderMapBuilder();
		// Writes go straight into the builder's entries map rather than through any builder
		// method; the map returned is that same object, wrapped.
		Map map = builder.entries;
		map.put("com.yourname.qaqaccounting.ui.accounts.AccountsViewModel", accountsViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel", comprehensiveReportViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeViewModel", currencyExchangeViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.journal.DailyTransactionsViewModel", dailyTransactionsViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel", dashboardViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel", financialReportsViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel", geminiAssistantViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.invoice.InvoiceViewModel", invoiceViewModelProvider);
		map.put("com.yourname.qaqaccounting.ui.journal.JournalViewModel", journalViewModelProvider);
		// After nine puts the map is never empty, so the unmodifiable wrapper is returned and
		// callers cannot add or remove entries through it.
		return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
	}

	/**
	 * Always empty, so lookups for assisted view-model factories find nothing in this component.
	 */
	@Override
	public Map<String, Object> getHiltViewModelAssistedMap() {
		return Collections.<String, Object>emptyMap();
	}

	private void initialize(final SavedStateHandle createdParam,
			final ViewModelLifecycle viewModelLifecycleParam) {
		// Indexes 0 to 8 follow the key order in getHiltViewModelMap, from AccountsViewModel to
		// JournalViewModel. They are the only difference between these providers, which unlike the
		// singleton ones are not wrapped in DoubleCheck.provider.
		this.accountsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 0);
		this.comprehensiveReportViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 1);
		this.currencyExchangeViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 2);
		this.dailyTransactionsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 3);
		this.dashboardViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 4);
		this.financialReportsViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 5);
		this.geminiAssistantViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 6);
		this.invoiceViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 7);
		this.journalViewModelProvider = new ViewModelSwitchingProvider(singletonCImpl, 8);
	}

	/**
	 * Stores the parents first, because initialize passes singletonCImpl to every switching
	 * provider. The saved-state handle and the lifecycle go to initialize.
	 */
	private DaggerQaqApplication_HiltComponents_SingletonC$ViewModelCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			SavedStateHandle createdParam, ViewModelLifecycle viewModelLifecycleParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		initialize(createdParam, viewModelLifecycleParam);
	}
}
