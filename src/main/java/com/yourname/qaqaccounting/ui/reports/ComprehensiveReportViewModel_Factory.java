/*
 * Builds ComprehensiveReportViewModel instances from a repository provider. Each get call asks the
 * provider for a repository and passes it to newInstance, so every call returns a new view model.
 * create and newInstance let callers build the factory or the view model directly.
 */
package com.yourname.qaqaccounting.ui.reports;

import app.core.AccountingRepository;
import javax.inject.Provider;

public final class ComprehensiveReportViewModel_Factory implements Provider<ComprehensiveReportViewModel> {
  private final Provider<AccountingRepository> repositoryProvider;

  public ComprehensiveReportViewModel_Factory(Provider<AccountingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ComprehensiveReportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ComprehensiveReportViewModel_Factory create(
      Provider<AccountingRepository> repositoryProvider) {
    return new ComprehensiveReportViewModel_Factory(repositoryProvider);
  }

  public static ComprehensiveReportViewModel newInstance(AccountingRepository repository) {
    return new ComprehensiveReportViewModel(repository);
  }
}
