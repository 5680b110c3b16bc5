/*
 * Dagger provider for InvoiceViewModel: each get() asks the repository provider for a value, casts
 * it to LedgerRepository and builds a new view model through newInstance.
 */
package com.yourname.qaqaccounting.ui.invoice;

import javax.inject.Provider;

import app.core.LedgerRepository;

public final class InvoiceViewModel_Factory implements Provider {
    private final Provider repositoryProvider;

    public InvoiceViewModel_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static InvoiceViewModel_Factory create(Provider provider) {
        return new InvoiceViewModel_Factory(provider);
    }

    /**
     * Builds the view model directly from a repository already at hand, without a provider.
     */
    public static InvoiceViewModel newInstance(LedgerRepository repository) {
        return new InvoiceViewModel(repository);
    }

    @Override
    public InvoiceViewModel get() {
        return newInstance((LedgerRepository) this.repositoryProvider.get());
    }
}
