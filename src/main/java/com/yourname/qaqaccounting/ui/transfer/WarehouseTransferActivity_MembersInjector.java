/*
 * Fills the repository field of a WarehouseTransferActivity from a Provider of
 * AccountingRepository. injectMembers takes one instance from the provider on each call and passes
 * it to the static injectRepository, which writes the field directly.
 */
package com.yourname.qaqaccounting.ui.transfer;

import app.core.AccountingRepository;

import app.core.LedgerRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WarehouseTransferActivity_MembersInjector implements MembersInjector<WarehouseTransferActivity> {
  private final Provider<AccountingRepository> repositoryProvider;

  public WarehouseTransferActivity_MembersInjector(Provider<AccountingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WarehouseTransferActivity> create(Provider<AccountingRepository> repositoryProvider) {
    return new WarehouseTransferActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WarehouseTransferActivity instance) {
    // get() is called once per injection, so whether two activities share one repository depends
    // on how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WarehouseTransferActivity instance,
      AccountingRepository repository) {
    instance.repository = repository;
  }
}
