/*
 * Entry point whose single method injects the dependencies of the given SalesSystemsActivity.
 */
package com.yourname.qaqaccounting.ui.sales;

public interface SalesSystemsActivity_GeneratedInjector {
  void injectSalesSystemsActivity(SalesSystemsActivity salesSystemsActivity);
}
