/*
 * Assigns an AccountingRepository to QuotationsActivity's public repository field, asking the
 * stored Provider for a value on each injectMembers call.
 */
package com.yourname.qaqaccounting.ui.invoice;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.core.AccountingRepository;

/**
 * يقوم بحقن مستودع البيانات (Repository) داخل QuotationsActivity.
 */
public final class QuotationsActivity_MembersInjector implements MembersInjector {

    private final Provider repositoryProvider;

    public QuotationsActivity_MembersInjector(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector create(Provider repositoryProvider) {
        return new QuotationsActivity_MembersInjector(repositoryProvider);
    }

    /**
     * Writes the field directly, so a caller that already holds a repository can inject it without
     * a Provider.
     */
    public static void injectRepository(QuotationsActivity instance, AccountingRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped overload casts first, so passing any other object throws ClassCastException.
        injectMembers((QuotationsActivity) instance);
    }

    public void injectMembers(QuotationsActivity instance) {
        injectRepository(instance, (AccountingRepository) repositoryProvider.get());
    }
}
