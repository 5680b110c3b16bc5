package com.yourname.qaqaccounting.ui.journal;

import app.core.AccountingRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new view model, asking the provider for the repository every time.
 */
public final class DailyTransactionsViewModel_Factory implements Provider<DailyTransactionsViewModel> {
    private final Provider repositoryProvider;

    public DailyTransactionsViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DailyTransactionsViewModel get() {
        // The provider must yield an AccountingRepository, or this cast throws ClassCastException.
        return newInstance((AccountingRepository) this.repositoryProvider.get());
    }

    public static DailyTransactionsViewModel_Factory create(Provider repositoryProvider) {
        return new DailyTransactionsViewModel_Factory(repositoryProvider);
    }

    public static DailyTransactionsViewModel newInstance(AccountingRepository repository) {
        return new DailyTransactionsViewModel(repository);
    }
}
