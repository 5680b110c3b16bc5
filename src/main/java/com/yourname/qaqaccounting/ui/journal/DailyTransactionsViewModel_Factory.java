package com.yourname.qaqaccounting.ui.journal;

import app.core.AccountingRepository;

import app.core.a22;
import app.core.b22;

/**
 * Each get() builds a new view model, asking the provider for the repository every time.
 */
public final class DailyTransactionsViewModel_Factory implements a22 {
    private final b22 repositoryProvider;

    public DailyTransactionsViewModel_Factory(b22 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DailyTransactionsViewModel get() {
        // The provider must yield an AccountingRepository, or this cast throws ClassCastException.
        return newInstance((AccountingRepository) this.repositoryProvider.get());
    }

    public static DailyTransactionsViewModel_Factory create(b22 repositoryProvider) {
        return new DailyTransactionsViewModel_Factory(repositoryProvider);
    }

    public static DailyTransactionsViewModel newInstance(AccountingRepository repository) {
        return new DailyTransactionsViewModel(repository);
    }
}
