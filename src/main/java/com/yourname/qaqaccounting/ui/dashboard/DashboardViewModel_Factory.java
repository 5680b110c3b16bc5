/*
 * Builds a DashboardViewModel from a provider of its repository, either per get() call or directly
 * through newInstance.
 */
package com.yourname.qaqaccounting.ui.dashboard;

import javax.inject.Provider;

import app.core.LedgerRepository;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "deprecation"
})
public final class DashboardViewModel_Factory implements Provider<DashboardViewModel> {
    private final Provider repositoryProvider;

    public DashboardViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DashboardViewModel get() {
        // Each get() asks the provider again and constructs a new view model, so nothing is cached
        // here; the untyped provider value is cast to LedgerRepository.
        return newInstance((LedgerRepository) this.repositoryProvider.get());
    }

    public static DashboardViewModel_Factory create(Provider repositoryProvider) {
        return new DashboardViewModel_Factory(repositoryProvider);
    }

    public static DashboardViewModel newInstance(LedgerRepository repository) {
        return new DashboardViewModel(repository);
    }
}
