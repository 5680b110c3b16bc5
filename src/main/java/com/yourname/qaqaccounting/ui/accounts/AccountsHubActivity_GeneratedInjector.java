/*
 * Declares one method that takes an AccountsHubActivity for injection.
 */
package com.yourname.qaqaccounting.ui.accounts;

public interface AccountsHubActivity_GeneratedInjector {
  void injectAccountsHubActivity(AccountsHubActivity accountsHubActivity);
}
