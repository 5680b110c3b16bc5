/*
 * Fills AccountsHubActivity's repository field. injectMembers asks the stored provider for a
 * LedgerRepository on every call and passes it to injectRepository.
 */
package com.yourname.qaqaccounting.ui.accounts;

import app.core.AccountingRepository;
import javax.inject.Provider;
import app.core.LedgerRepository;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountsHubActivity_MembersInjector implements MembersInjector<AccountsHubActivity> {
  private final Provider<LedgerRepository> repositoryProvider;

  public AccountsHubActivity_MembersInjector(Provider<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AccountsHubActivity> create(
      Provider<LedgerRepository> repositoryProvider) {
    return new AccountsHubActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AccountsHubActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AccountsHubActivity instance, LedgerRepository repository) {
    // The cast sits here rather than in injectMembers, so a direct caller passing a
    // LedgerRepository that is not an AccountingRepository also gets a ClassCastException.
    instance.repository = (AccountingRepository) repository;
  }
}
