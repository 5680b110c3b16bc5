/*
 * Single-method contract for injecting an InventorySystemsActivity's members from its component.
 */
package com.yourname.qaqaccounting.ui.inventory;

public interface InventorySystemsActivity_GeneratedInjector {
    void injectInventorySystemsActivity(InventorySystemsActivity inventorySystemsActivity);
}
