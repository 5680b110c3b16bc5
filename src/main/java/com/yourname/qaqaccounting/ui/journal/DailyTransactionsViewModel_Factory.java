/*
 * Creates DailyTransactionsViewModel instances for Dagger: get() takes an AccountingRepository
 * from the stored provider and passes it to newInstance, while create() just wraps a provider.
 */
package com.yourname.qaqaccounting.ui.journal;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.core.AccountingRepository;


public final class DailyTransactionsViewModel_Factory implements Factory {
    private final Provider repositoryProvider;

    public DailyTransactionsViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DailyTransactionsViewModel get() {
        // The provider is queried on every call and every call returns a new view model; a result
        // that is not a repository fails the cast with ClassCastException.
        return newInstance((AccountingRepository) this.repositoryProvider.get());
    }

    public static DailyTransactionsViewModel_Factory create(Provider repositoryProvider) {
        return new DailyTransactionsViewModel_Factory(repositoryProvider);
    }

    public static DailyTransactionsViewModel newInstance(AccountingRepository repository) {
        return new DailyTransactionsViewModel(repository);
    }
}
