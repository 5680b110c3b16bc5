/*
 * Dagger members injector that fills CurrenciesManagementActivity.repository from a Provider.
 * create builds an injector, and both injectMembers overloads end in injectRepository.
 */
package com.yourname.qaqaccounting.ui.exchange;

import app.core.LedgerRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurrenciesManagementActivity_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  public CurrenciesManagementActivity_MembersInjector(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new CurrenciesManagementActivity_MembersInjector(repositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point from MembersInjector; the cast throws ClassCastException for any other
    // type.
    injectMembers((CurrenciesManagementActivity) instance);
  }

  public void injectMembers(CurrenciesManagementActivity instance) {
    // The provider is queried on every call, so each injection may receive its own LedgerRepository.
    injectRepository(instance, (LedgerRepository) repositoryProvider.get());
  }

  /**
   * Static, so the field can be set directly with a repository already in hand, without going
   * through the provider.
   */
  public static void injectRepository(CurrenciesManagementActivity instance,
      LedgerRepository repository) {
    instance.repository = repository;
  }
}
