/*
 * Supplies FinancialReportsViewModel instances for dependency injection, asking the repository
 * provider on each get call.
 */
package com.yourname.qaqaccounting.ui.reports;

import javax.inject.Provider;

import app.core.AccountingRepository;

/**
 * Builds FinancialReportsViewModel from a provided AccountingRepository.
 */
public final class FinancialReportsViewModel_Factory implements Provider<FinancialReportsViewModel> {
  private final Provider<AccountingRepository> repositoryProvider;

  public FinancialReportsViewModel_Factory(Provider<AccountingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinancialReportsViewModel get() {
    // The repository is fetched here rather than in the constructor, so building the factory does
    // not need a repository yet.
    return newInstance(repositoryProvider.get());
  }

  public static FinancialReportsViewModel_Factory create(Provider<AccountingRepository> repositoryProvider) {
    return new FinancialReportsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly.
   */
  public static FinancialReportsViewModel newInstance(AccountingRepository repository) {
    return new FinancialReportsViewModel(repository);
  }
}
