package com.yourname.qaqaccounting.ui.transfer;

import app.core.FieldInjector;
import app.core.LedgerRepository;
import app.core.Provider2;

public final class TransferActivity_MembersInjector implements FieldInjector<TransferActivity> {
  private final Provider2<LedgerRepository> repositoryProvider;

  public TransferActivity_MembersInjector(Provider2<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FieldInjector<TransferActivity> create(Provider2<LedgerRepository> repository2) {
    return new TransferActivity_MembersInjector(repository2);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    // Asks the provider for a repository on each call, then assigns it.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TransferActivity instance, LedgerRepository repository) {
    // The field is written from outside the class, so it can't be private.
    instance.repository = repository;
  }
}
