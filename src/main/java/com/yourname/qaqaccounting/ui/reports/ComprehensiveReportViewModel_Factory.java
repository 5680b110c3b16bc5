package com.yourname.qaqaccounting.ui.reports;

import app.core.Marker13;
import app.core.Provider2;
import app.core.TaggedMarker;

public final class ComprehensiveReportViewModel_Factory implements TaggedMarker<ComprehensiveReportViewModel> {
  private final Provider2<Marker13> repositoryProvider;

  public ComprehensiveReportViewModel_Factory(Provider2<Marker13> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ComprehensiveReportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ComprehensiveReportViewModel_Factory create(
      Provider2<Marker13> repositoryProvider) {
    return new ComprehensiveReportViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository, without going through the provider.
   */
  public static ComprehensiveReportViewModel newInstance(Marker13 repository) {
    return new ComprehensiveReportViewModel(repository);
  }
}
