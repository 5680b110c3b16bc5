/*
 * Declares the method through which Hilt injects a TransferActivity.
 */
package com.yourname.qaqaccounting.ui.transfer;

public interface TransferActivity_GeneratedInjector {
  void injectTransferActivity(TransferActivity transferActivity);
}
