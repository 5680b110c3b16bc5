package com.yourname.qaqaccounting.ui.invoice;

import app.core.InstanceInjector;
import app.core.InstanceProvider;
import app.core.Repository;

public final class InvoiceActivity_MembersInjector implements InstanceInjector {
    private final InstanceProvider repositoryProvider;

    public InvoiceActivity_MembersInjector(InstanceProvider provider) {
        this.repositoryProvider = provider;
    }

    public static InstanceInjector create(InstanceProvider provider) {
        return new InvoiceActivity_MembersInjector(provider);
    }

    public static void injectRepository(InvoiceActivity invoiceActivity, Repository repository) {
        invoiceActivity.repository = repository;
    }

    /**
     * Untyped entry point. Passing anything other than an InvoiceActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((InvoiceActivity) instance);
    }

    public void injectMembers(InvoiceActivity invoiceActivity) {
        // The provider is asked again on every injection. Whether the same repository comes back
        // depends on the provider.
        injectRepository(invoiceActivity, (Repository) this.repositoryProvider.get());
    }
}
