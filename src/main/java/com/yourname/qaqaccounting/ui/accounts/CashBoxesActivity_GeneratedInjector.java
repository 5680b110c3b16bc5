/*
 * Declares one method that takes a CashBoxesActivity for injection.
 */
package com.yourname.qaqaccounting.ui.accounts;

public interface CashBoxesActivity_GeneratedInjector {
  void injectCashBoxesActivity(CashBoxesActivity cashBoxesActivity);
}
