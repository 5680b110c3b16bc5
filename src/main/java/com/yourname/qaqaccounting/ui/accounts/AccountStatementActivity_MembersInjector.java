package com.yourname.qaqaccounting.ui.accounts;

import app.core.DependencyProvider;
import app.core.LedgerRepository;
import app.core.MembersInjector;

/**
 * Fills AccountStatementActivity.repository. The provider is queried on each injectMembers call;
 * nothing is captured at construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountStatementActivity_MembersInjector implements MembersInjector<AccountStatementActivity> {
  private final DependencyProvider<LedgerRepository> repositoryProvider;

  public AccountStatementActivity_MembersInjector(
      DependencyProvider<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AccountStatementActivity> create(
      DependencyProvider<LedgerRepository> repositoryProvider) {
    return new AccountStatementActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AccountStatementActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Writes the field directly, so repository must remain reachable from this package or this stops
  // compiling.
  public static void injectRepository(AccountStatementActivity instance,
      LedgerRepository repository) {
    instance.repository = repository;
  }
}
