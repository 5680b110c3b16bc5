/*
 * Fills MainActivity's repository field from a Provider of LedgerRepository. create or the
 * constructor keeps the provider, and each injectMembers call asks the provider for a repository
 * and hands it to injectRepository, which writes the field directly.
 */
package com.yourname.qaqaccounting.ui;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LedgerRepository> repositoryProvider;

  public MainActivity_MembersInjector(Provider<LedgerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LedgerRepository> repositoryProvider) {
    return new MainActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Static, so a caller that already holds a repository can set the field without a provider.
  public static void injectRepository(MainActivity instance, LedgerRepository repository) {
    instance.repository = repository;
  }
}
