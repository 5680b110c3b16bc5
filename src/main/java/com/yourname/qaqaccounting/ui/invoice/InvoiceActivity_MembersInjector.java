/*
 * Dagger members injector that fills InvoiceActivity.repository from a Provider, pulling a fresh
 * value from the provider on every injectMembers call.
 */
package com.yourname.qaqaccounting.ui.invoice;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.core.AccountingRepository;

public final class InvoiceActivity_MembersInjector implements MembersInjector {
    private final Provider repositoryProvider;

    public InvoiceActivity_MembersInjector(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new InvoiceActivity_MembersInjector(provider);
    }

    public static void injectRepository(InvoiceActivity invoiceActivity, AccountingRepository repository) {
        invoiceActivity.repository = repository;
    }

    /**
     * Untyped entry point; a non-InvoiceActivity argument fails with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((InvoiceActivity) instance);
    }

    public void injectMembers(InvoiceActivity invoiceActivity) {
        // The provider's value must be an AccountingRepository or this cast throws.
        injectRepository(invoiceActivity, (AccountingRepository) this.repositoryProvider.get());
    }
}
