/*
 * Declares the one method through which a ComprehensiveReportDetailActivity receives its injected
 * members.
 */
package com.yourname.qaqaccounting.ui.reports;

public interface ComprehensiveReportDetailActivity_GeneratedInjector {
  void injectComprehensiveReportDetailActivity(
      ComprehensiveReportDetailActivity comprehensiveReportDetailActivity);
}
