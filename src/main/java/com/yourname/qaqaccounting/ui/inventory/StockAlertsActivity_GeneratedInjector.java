/*
 * Single-method contract for injecting a StockAlertsActivity's members from a component.
 */
package com.yourname.qaqaccounting.ui.inventory;

public interface StockAlertsActivity_GeneratedInjector {
    void injectStockAlertsActivity(StockAlertsActivity stockAlertsActivity);
}
