/*
 * Hilt entry point declaring member injection for a CurrencyExchangeActivity instance.
 */
package com.yourname.qaqaccounting.ui.exchange;

public interface CurrencyExchangeActivity_GeneratedInjector {
  void injectCurrencyExchangeActivity(CurrencyExchangeActivity currencyExchangeActivity);
}
