/*
 * Fills ExcelImportActivity.repository: injectMembers takes a fresh value from the provider on
 * each call and hands it to the static injectRepository, which does the plain field assignment.
 */
package com.yourname.qaqaccounting.ui.more;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.core.AccountingRepository;


public final class ExcelImportActivity_MembersInjector implements MembersInjector {
    private final Provider repositoryProvider;

    public ExcelImportActivity_MembersInjector(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector create(Provider repositoryProvider) {
        return new ExcelImportActivity_MembersInjector(repositoryProvider);
    }

    /**
     * Untyped entry point; any object that is not an ExcelImportActivity fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ExcelImportActivity) instance);
    }

    public void injectMembers(ExcelImportActivity instance) {
        injectRepository(instance, (AccountingRepository) this.repositoryProvider.get());
    }

    public static void injectRepository(ExcelImportActivity instance, AccountingRepository repository) {
        instance.repository = repository;
    }
}
