package com.yourname.qaqaccounting.ui.invoice;

import app.core.AccountingRepository;
import app.core.b22;
import app.core.rl1;

/**
 * يقوم بحقن مستودع البيانات (Repository) داخل QuotationsActivity.
 */
public final class QuotationsActivity_MembersInjector implements rl1 {

    private final b22 repositoryProvider;

    public QuotationsActivity_MembersInjector(b22 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static rl1 create(b22 repositoryProvider) {
        return new QuotationsActivity_MembersInjector(repositoryProvider);
    }

    public static void injectRepository(QuotationsActivity instance, AccountingRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts before delegating; passing any other type throws ClassCastException.
        injectMembers((QuotationsActivity) instance);
    }

    public void injectMembers(QuotationsActivity instance) {
        // The provider is queried on every injection, not once in the constructor.
        injectRepository(instance, (AccountingRepository) repositoryProvider.get());
    }
}
