/*
 * Fills an AddProductBottomSheet's repository from a Provider2 supplied at construction. create
 * and the constructor only store the provider. Each injectMembers call asks the provider for one
 * value and writes it through the static injectRepository, which callers can also use directly
 * with a ready repository.
 */
package com.yourname.qaqaccounting.ui.products;

import dagger.MembersInjector;

import app.core.AccountingRepository;
import app.core.Provider2;

/**
 * Copies an AccountingRepository from the provider into AddProductBottomSheet.repository.
 */
public final class AddProductBottomSheet_MembersInjector implements MembersInjector {
  private final Provider2 repositoryProvider;

  public AddProductBottomSheet_MembersInjector(Provider2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector create(Provider2 repositoryProvider) {
    return new AddProductBottomSheet_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(AddProductBottomSheet instance,
      AccountingRepository repository) {
    instance.repository = repository;
  }

  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any other type.
    injectMembers((AddProductBottomSheet) instance);
  }

  public void injectMembers(AddProductBottomSheet instance) {
    injectRepository(instance, (AccountingRepository) repositoryProvider.get());
  }
}
