/*
 * Declares the method Hilt calls to inject dependencies into FinancialReportsActivity.
 */
package com.yourname.qaqaccounting.ui.reports;

public interface FinancialReportsActivity_GeneratedInjector {
  void injectFinancialReportsActivity(FinancialReportsActivity activity);
}
