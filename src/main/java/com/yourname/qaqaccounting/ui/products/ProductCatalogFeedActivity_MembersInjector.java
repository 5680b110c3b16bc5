/*
 * Fills a ProductCatalogFeedActivity's repository from a Provider2 held since construction. Each
 * injectMembers call draws one value from the provider and stores it through the static
 * injectRepository. create only wraps the provider, so nothing is fetched until injection runs.
 */
package com.yourname.qaqaccounting.ui.products;

import dagger.MembersInjector;

import app.core.AccountingRepository;
import app.core.Provider2;

/**
 * Copies an AccountingRepository from the provider into ProductCatalogFeedActivity.repository.
 */
public final class ProductCatalogFeedActivity_MembersInjector implements MembersInjector {
  private final Provider2 repositoryProvider;

  public ProductCatalogFeedActivity_MembersInjector(Provider2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector create(Provider2 repositoryProvider) {
    return new ProductCatalogFeedActivity_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(ProductCatalogFeedActivity instance,
      AccountingRepository repository) {
    instance.repository = repository;
  }

  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any other type.
    injectMembers((ProductCatalogFeedActivity) instance);
  }

  public void injectMembers(ProductCatalogFeedActivity instance) {
    injectRepository(instance, (AccountingRepository) repositoryProvider.get());
  }
}
