package com.yourname.qaqaccounting.ui.more;

import app.core.AccountingRepository;

import app.core.b22;
import app.core.rl1;

/**
 * Sets the repository field on an already constructed activity, asking the provider once per
 * injection.
 */
public final class ExcelImportActivity_MembersInjector implements rl1 {
    private final b22 repositoryProvider;

    public ExcelImportActivity_MembersInjector(b22 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static rl1 create(b22 repositoryProvider) {
        return new ExcelImportActivity_MembersInjector(repositoryProvider);
    }

    public void injectMembers(Object instance) {
        // Untyped entry point; any argument that is not an ExcelImportActivity throws
        // ClassCastException.
        injectMembers((ExcelImportActivity) instance);
    }

    public void injectMembers(ExcelImportActivity instance) {
        injectRepository(instance, (AccountingRepository) this.repositoryProvider.get());
    }

    public static void injectRepository(ExcelImportActivity instance, AccountingRepository repository) {
        instance.repository = repository;
    }
}
