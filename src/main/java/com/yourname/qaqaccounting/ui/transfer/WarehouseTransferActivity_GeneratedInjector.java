/*
 * Declares the method through which Hilt injects a WarehouseTransferActivity.
 */
package com.yourname.qaqaccounting.ui.transfer;

public interface WarehouseTransferActivity_GeneratedInjector {
  void injectWarehouseTransferActivity(WarehouseTransferActivity warehouseTransferActivity);
}
