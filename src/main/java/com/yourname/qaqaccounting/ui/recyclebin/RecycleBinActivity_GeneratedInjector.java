/*
 * Declares the one method that injects a RecycleBinActivity instance.
 */
package com.yourname.qaqaccounting.ui.recyclebin;

public interface RecycleBinActivity_GeneratedInjector {
  void injectRecycleBinActivity(RecycleBinActivity recycleBinActivity);
}
