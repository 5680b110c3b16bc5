/*
 * Dagger provider for CurrencyExchangeViewModel: get pulls a repository from the wrapped Provider
 * and passes it to newInstance.
 */
package com.yourname.qaqaccounting.ui.exchange;

import javax.inject.Provider;

import app.core.LedgerRepository;


public final class CurrencyExchangeViewModel_Factory implements Provider<CurrencyExchangeViewModel> {
  private final Provider repositoryProvider;

  public CurrencyExchangeViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrencyExchangeViewModel get() {
    // Queries the provider on every call, so each ViewModel built here gets whatever repository
    // the provider returns at that moment.
    return newInstance((LedgerRepository) repositoryProvider.get());
  }

  public static CurrencyExchangeViewModel_Factory create(
      Provider repositoryProvider) {
    return new CurrencyExchangeViewModel_Factory(repositoryProvider);
  }

  public static CurrencyExchangeViewModel newInstance(LedgerRepository repository) {
    return new CurrencyExchangeViewModel(repository);
  }
}
