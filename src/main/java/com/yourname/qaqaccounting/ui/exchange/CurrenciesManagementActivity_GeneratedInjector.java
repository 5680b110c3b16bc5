/*
 * Hilt entry point declaring member injection for a CurrenciesManagementActivity instance.
 */
package com.yourname.qaqaccounting.ui.exchange;

public interface CurrenciesManagementActivity_GeneratedInjector {
  void injectCurrenciesManagementActivity(CurrenciesManagementActivity currenciesManagementActivity);
}
