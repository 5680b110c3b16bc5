/*
 * Declares the one method that injects dependencies into an OrderDetailsActivity.
 */
package com.yourname.qaqaccounting.ui.orders;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
