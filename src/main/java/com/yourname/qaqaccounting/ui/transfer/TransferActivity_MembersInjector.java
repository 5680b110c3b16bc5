/*
 * Member injector for TransferActivity. injectMembers takes an AccountingRepository from the
 * provider and writes it into the activity's public repository field through the static
 * injectRepository, which callers can also use directly.
 */
package com.yourname.qaqaccounting.ui.transfer;

import dagger.MembersInjector;
import app.core.AccountingRepository;
import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<AccountingRepository> repositoryProvider;

  public TransferActivity_MembersInjector(Provider<AccountingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TransferActivity> create(Provider<AccountingRepository> repository2) {
    return new TransferActivity_MembersInjector(repository2);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    // get is called on each injection; whether it returns a shared instance depends on how the
    // binding is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TransferActivity instance, AccountingRepository repository) {
    instance.repository = repository;
  }
}
