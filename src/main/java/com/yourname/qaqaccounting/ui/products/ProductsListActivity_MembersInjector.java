/*
 * Injects the repository field of a products list activity. The constructor or create stores a
 * provider, and each injectMembers call takes one value from it and writes that value into the
 * activity through injectRepository.
 */
package com.yourname.qaqaccounting.ui.products;

import app.core.AccountingRepository;

import dagger.MembersInjector;
import app.core.Provider2;

public final class ProductsListActivity_MembersInjector implements MembersInjector<ProductsListActivity> {
  private final Provider2 repositoryProvider;

  public ProductsListActivity_MembersInjector(Provider2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProductsListActivity> create(
      Provider2 repositoryProvider) {
    return new ProductsListActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ProductsListActivity instance) {
    injectRepository(instance, (AccountingRepository) repositoryProvider.get());
  }

  public static void injectRepository(ProductsListActivity instance, AccountingRepository repository) {
    // Writes the public field directly, so a repository obtained elsewhere can also be set without
    // the provider.
    instance.repository = repository;
  }
}
