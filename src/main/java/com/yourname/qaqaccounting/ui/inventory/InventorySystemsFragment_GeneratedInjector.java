/*
 * Single-method contract that Hilt_InventorySystemsFragment casts its component to before
 * injecting.
 */
package com.yourname.qaqaccounting.ui.inventory;

public interface InventorySystemsFragment_GeneratedInjector {
    void injectInventorySystemsFragment(InventorySystemsFragment inventorySystemsFragment);
}
