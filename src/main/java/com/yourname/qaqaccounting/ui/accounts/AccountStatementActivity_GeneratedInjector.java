/*
 * Declares one method that takes an AccountStatementActivity for injection.
 */
package com.yourname.qaqaccounting.ui.accounts;

public interface AccountStatementActivity_GeneratedInjector {
  void injectAccountStatementActivity(AccountStatementActivity accountStatementActivity);
}
