/*
 * Declares one method that takes a CreateAccountBottomSheet for injection.
 */
package com.yourname.qaqaccounting.ui.accounts;

public interface CreateAccountBottomSheet_GeneratedInjector {
  void injectCreateAccountBottomSheet(CreateAccountBottomSheet createAccountBottomSheet);
}
