/*
 * Hilt_SalesSystemsFragment casts its generated component to this type to inject the fragment.
 */
package com.yourname.qaqaccounting.ui.sales;

public interface SalesSystemsFragment_GeneratedInjector {
  void injectSalesSystemsFragment(SalesSystemsFragment salesSystemsFragment);
}
