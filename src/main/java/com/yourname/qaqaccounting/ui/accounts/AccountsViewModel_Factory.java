/*
 * Builds AccountsViewModel instances from a Provider of LedgerRepository: get asks the provider
 * for a repository on every call and passes it to newInstance, which only calls the constructor.
 */
package com.yourname.qaqaccounting.ui.accounts;

import javax.inject.Provider;
import app.core.LedgerRepository;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<LedgerRepository> repositoryProvider;

  public AccountsViewModel_Factory(Provider<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Nothing is cached here, so two get calls yield two view models, and each one launches its
    // own load.
    return newInstance(repositoryProvider.get());
  }

  public static AccountsViewModel_Factory create(Provider<LedgerRepository> repositoryProvider) {
    return new AccountsViewModel_Factory(repositoryProvider);
  }

  public static AccountsViewModel newInstance(LedgerRepository repository) {
    return new AccountsViewModel(repository);
  }
}
