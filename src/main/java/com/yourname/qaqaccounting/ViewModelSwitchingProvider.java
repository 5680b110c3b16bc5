/*
 * Creates one of the app's view models on each get() call, selected by the providerId fixed when
 * the provider was built. Every case fetches the AccountingRepository from the singleton
 * component's repository provider and passes it to the constructor. The assistant view model also
 * receives an AssistantService from a second singleton provider. Ids 0 to 8 follow the
 * alphabetical order of the view model class names, and any other id throws AssertionError.
 */
package com.yourname.qaqaccounting;

import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel;
import com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeViewModel;
import com.yourname.qaqaccounting.ui.invoice.InvoiceViewModel;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsViewModel;
import com.yourname.qaqaccounting.ui.journal.JournalViewModel;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel;

import app.core.AccountingRepository;
import app.core.AssistantService;
import javax.inject.Provider;

public final class ViewModelSwitchingProvider implements Provider {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    /**
     * One provider per view model type: for example, id 4 always yields a new DashboardViewModel,
     * never a cached one from this class.
     */
    public final int providerId;

    public ViewModelSwitchingProvider(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl, int providerId) {
        this.singletonImpl = singletonImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // No instance is kept here, so two get() calls with the same id return two distinct view
        // models. Whether they share a repository depends on the singleton's provider.
        switch (providerId) {
            case 0: {
                return new AccountsViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 1: {
                return new ComprehensiveReportViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 2: {
                return new CurrencyExchangeViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 3: {
                return new DailyTransactionsViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 4: {
                return new DashboardViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 5: {
                return new FinancialReportsViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 6: {
                // The only case with two dependencies. The second comes from
                // accessFinancialAIEngineProvider and is cast to AssistantService, so that
                // provider must hand out an AssistantService or the cast throws
                // ClassCastException.
                return new GeminiAssistantViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get(), (AssistantService) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessFinancialAIEngineProvider(singletonImpl).get());
            }
            case 7: {
                return new InvoiceViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            case 8: {
                return new JournalViewModel((AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get());
            }
            // Reached for ids outside 0 to 8. AssertionError is an Error, so ordinary catch
            // (Exception) blocks do not intercept it.
            default: throw new AssertionError(providerId);
        }
    }
}
