/*
 * Sets StockAlertsActivity.repository from a Provider. injectMembers takes one
 * AccountingRepository from the provider on each call and stores it through the static
 * injectRepository, which can also assign a repository directly.
 */
package com.yourname.qaqaccounting.ui.inventory;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.core.AccountingRepository;


public final class StockAlertsActivity_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  public StockAlertsActivity_MembersInjector(Provider repositoryProvider
      ) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new StockAlertsActivity_MembersInjector(repositoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((StockAlertsActivity) instance);
  }

  public void injectMembers(StockAlertsActivity instance) {
    // get() runs on every injection, so whether activities share one repository depends on the
    // provider's scope.
    injectRepository(instance, (AccountingRepository) repositoryProvider.get());
  }

  public static void injectRepository(StockAlertsActivity instance, AccountingRepository repository) {
    instance.repository = repository;
  }
}
