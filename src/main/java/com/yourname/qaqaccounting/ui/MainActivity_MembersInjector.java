package com.yourname.qaqaccounting.ui;

import app.core.DependencyProvider;
import app.core.LedgerRepository;
import app.core.MembersInjector;

/**
 * Sets MainActivity's pendingHelper from the provider. A fresh get() happens on every
 * injectMembers call, not when the injector is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final DependencyProvider<LedgerRepository> repositoryProvider;

  public MainActivity_MembersInjector(DependencyProvider<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      DependencyProvider<LedgerRepository> repositoryProvider) {
    return new MainActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Static, so the field can be set without an injector instance. pendingHelper must stay
  // reachable from this package.
  public static void injectRepository(MainActivity instance, LedgerRepository repository) {
    instance.pendingHelper = repository;
  }
}
