package com.yourname.qaqaccounting.domain.service;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;

import app.core.StockMovementService;
import app.core.a22;
import app.core.b22;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockMovementService_Factory implements a22 {
  private final b22 dbProvider;

  private final b22 inventoryDaoProvider;

  public StockMovementService_Factory(b22 dbProvider,
      b22 inventoryDaoProvider) {
    this.dbProvider = dbProvider;
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  @Override
  public StockMovementService get() {
    // Both providers are read on every call, and newInstance always constructs, so each get()
    // returns a new StockMovementService.
    return newInstance((AppDatabase) dbProvider.get(), (InventoryDao) inventoryDaoProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get() is called.
  public static StockMovementService_Factory create(b22 dbProvider,
      b22 inventoryDaoProvider) {
    return new StockMovementService_Factory(dbProvider, inventoryDaoProvider);
  }

  public static StockMovementService newInstance(AppDatabase db, InventoryDao inventoryDao) {
    return new StockMovementService(db, inventoryDao);
  }
}
