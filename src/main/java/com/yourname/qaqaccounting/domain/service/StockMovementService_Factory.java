/*
 * Supplies StockMovementService instances for Dagger. Each call to get() pulls an AppDatabase and
 * an InventoryDao from the two providers and passes them to newInstance, so every call constructs
 * a new service.
 */
package com.yourname.qaqaccounting.domain.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;

import app.core.StockMovementService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockMovementService_Factory implements Factory {
  private final Provider dbProvider;

  private final Provider inventoryDaoProvider;

  public StockMovementService_Factory(Provider dbProvider,
      Provider inventoryDaoProvider) {
    this.dbProvider = dbProvider;
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  @Override
  public StockMovementService get() {
    // The casts are needed because the providers are raw types; a provider returning the wrong
    // type fails here with a ClassCastException.
    return newInstance((AppDatabase) dbProvider.get(), (InventoryDao) inventoryDaoProvider.get());
  }

  public static StockMovementService_Factory create(Provider dbProvider,
      Provider inventoryDaoProvider) {
    return new StockMovementService_Factory(dbProvider, inventoryDaoProvider);
  }

  public static StockMovementService newInstance(AppDatabase db, InventoryDao inventoryDao) {
    return new StockMovementService(db, inventoryDao);
  }
}
