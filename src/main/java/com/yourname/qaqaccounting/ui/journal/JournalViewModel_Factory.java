package com.yourname.qaqaccounting.ui.journal;

import app.core.AccountingRepository;

import app.core.a22;
import app.core.b22;

/**
 * Builds a new JournalViewModel on each get(), fetching the repository from the provider each
 * time.
 */
public final class JournalViewModel_Factory implements a22 {
    private final b22 repositoryProvider;

    public JournalViewModel_Factory(b22 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public JournalViewModel get() {
        // The cast throws ClassCastException if the provider returns anything but an
        // AccountingRepository.
        return newInstance((AccountingRepository) this.repositoryProvider.get());
    }

    public static JournalViewModel_Factory create(b22 repositoryProvider) {
        return new JournalViewModel_Factory(repositoryProvider);
    }

    public static JournalViewModel newInstance(AccountingRepository repository) {
        return new JournalViewModel(repository);
    }
}
