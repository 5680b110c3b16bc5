/*
 * Fills AccountStatementActivity's repository field. On each injectMembers call, the stored
 * Provider of LedgerRepository is asked for a value, and that value is passed to injectRepository,
 * which assigns it.
 */
package com.yourname.qaqaccounting.ui.accounts;

import javax.inject.Provider;
import app.core.AccountingRepository;
import app.core.LedgerRepository;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountStatementActivity_MembersInjector implements MembersInjector<AccountStatementActivity> {
  private final Provider<LedgerRepository> repositoryProvider;

  public AccountStatementActivity_MembersInjector(
      Provider<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AccountStatementActivity> create(
      Provider<LedgerRepository> repositoryProvider) {
    return new AccountStatementActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AccountStatementActivity instance) {
    // The provider yields a LedgerRepository but the field takes an AccountingRepository, so the
    // bound object must be an AccountingRepository at runtime or this cast throws
    // ClassCastException.
    injectRepository(instance, (AccountingRepository) repositoryProvider.get());
  }

  public static void injectRepository(AccountStatementActivity instance,
      AccountingRepository repository) {
    instance.repository = repository;
  }
}
