package com.yourname.qaqaccounting.ui.orders;

/**
 * Hilt's generated component implements this to inject the repository into OrdersListActivity.
 */
public interface OrdersListActivity_GeneratedInjector {
    void injectOrdersListActivity(OrdersListActivity ordersListActivity);
}
