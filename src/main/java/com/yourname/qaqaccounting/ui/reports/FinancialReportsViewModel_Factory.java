package com.yourname.qaqaccounting.ui.reports;

import javax.inject.Provider;

import core.AppRepository;
import app.core.TaggedMarker;

/**
 * Builds FinancialReportsViewModel from a provided AppRepository.
 */
public final class FinancialReportsViewModel_Factory implements TaggedMarker<FinancialReportsViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public FinancialReportsViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinancialReportsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FinancialReportsViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new FinancialReportsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for building the view model directly, without a factory instance.
   */
  public static FinancialReportsViewModel newInstance(AppRepository repository) {
    return new FinancialReportsViewModel(repository);
  }
}
