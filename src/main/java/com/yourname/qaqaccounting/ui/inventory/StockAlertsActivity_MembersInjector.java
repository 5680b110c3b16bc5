package com.yourname.qaqaccounting.ui.inventory;

import common.AppRepository;

import app.core.b22;
import app.core.rl1;

/**
 * Fills StockAlertsActivity.repository. Every injectMembers call takes a fresh value from
 * repositoryProvider.get().
 */
public final class StockAlertsActivity_MembersInjector implements rl1 {
  private final b22 repositoryProvider;

  public StockAlertsActivity_MembersInjector(b22 repositoryProvider
      ) {
    this.repositoryProvider = repositoryProvider;
  }

  public static rl1 create(
      b22 repositoryProvider) {
    return new StockAlertsActivity_MembersInjector(repositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Casts without a check, so any instance other than StockAlertsActivity throws
    // ClassCastException.
    injectMembers((StockAlertsActivity) instance);
  }

  public void injectMembers(StockAlertsActivity instance) {
    injectRepository(instance, (AppRepository) repositoryProvider.get());
  }

  public static void injectRepository(StockAlertsActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
