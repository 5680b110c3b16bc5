/*
 * Builds JournalViewModel objects for Dagger. Each get() draws an AccountingRepository from the
 * provider and passes it to newInstance; create() wraps a provider.
 */
package com.yourname.qaqaccounting.ui.journal;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.core.AccountingRepository;


public final class JournalViewModel_Factory implements Factory {
    private final Provider repositoryProvider;

    public JournalViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public JournalViewModel get() {
        return newInstance((AccountingRepository) this.repositoryProvider.get());
    }

    public static JournalViewModel_Factory create(Provider repositoryProvider) {
        return new JournalViewModel_Factory(repositoryProvider);
    }

    /**
     * Can also be called directly, bypassing the provider, when a repository is already at hand.
     */
    public static JournalViewModel newInstance(AccountingRepository repository) {
        return new JournalViewModel(repository);
    }
}
