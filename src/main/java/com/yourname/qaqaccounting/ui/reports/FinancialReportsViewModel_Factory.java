package com.yourname.qaqaccounting.ui.reports;

import app.core.AppRepository;
import core.InstanceProvider;
import app.core.TaggedMarker;

/**
 * Builds FinancialReportsViewModel from a provided AppRepository.
 */
public final class FinancialReportsViewModel_Factory implements TaggedMarker<FinancialReportsViewModel> {
  private final InstanceProvider<AppRepository> repositoryProvider;

  public FinancialReportsViewModel_Factory(InstanceProvider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinancialReportsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FinancialReportsViewModel_Factory create(InstanceProvider<AppRepository> repositoryProvider) {
    return new FinancialReportsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for building the view model directly, without a factory instance.
   */
  public static FinancialReportsViewModel newInstance(AppRepository repository) {
    return new FinancialReportsViewModel(repository);
  }
}
