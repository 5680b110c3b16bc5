/*
 * Inventory menu screen that inflates its layout and gives each of eleven buttons an
 * InventoryMenuListener. The back button gets 0 and the ten menu entries get 1 through 10. The
 * null checks let a layout leave out any button without crashing.
 */
package com.yourname.qaqaccounting.ui.inventory;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qaq.account.R;

import app.core.InventoryMenuListener;

/**
 * 🏗️ شاشة المراكز والأنظمة المتقدمة للمخزون
 * Inventory Systems Menu Interface.
 */
public final class InventorySystemsActivity extends Hilt_InventorySystemsActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_systems);

        // Found as a FrameLayout because the back control is that view type; a different view type
        // under this id would fail the cast.
        FrameLayout btnBackInventorySystems = findViewById(R.id.btnBackInventorySystems);
        if (btnBackInventorySystems != null) {
            // The back button takes 0, so every menu entry's second argument here is one higher
            // than the value InventorySystemsFragment passes for the same button.
            btnBackInventorySystems.setOnClickListener(new InventoryMenuListener(this, 0));
        }

        // The remaining buttons are only used as plain Views, so their widget type in the layout
        // does not matter.
        View btnStockItemData = findViewById(R.id.btnStockItemData);
        if (btnStockItemData != null) {
            // Each listener gets this activity and a value unique to its button; reusing a value
            // would give two buttons the same listener setup.
            btnStockItemData.setOnClickListener(new InventoryMenuListener(this, 1));
        }

        View btnStockOpeningBalance = findViewById(R.id.btnStockOpeningBalance);
        if (btnStockOpeningBalance != null) {
            btnStockOpeningBalance.setOnClickListener(new InventoryMenuListener(this, 2));
        }

        View btnStockSupplyOrder = findViewById(R.id.btnStockSupplyOrder);
        if (btnStockSupplyOrder != null) {
            btnStockSupplyOrder.setOnClickListener(new InventoryMenuListener(this, 3));
        }

        View btnStockIssueOrder = findViewById(R.id.btnStockIssueOrder);
        if (btnStockIssueOrder != null) {
            btnStockIssueOrder.setOnClickListener(new InventoryMenuListener(this, 4));
        }

        View btnStockTransferOrder = findViewById(R.id.btnStockTransferOrder);
        if (btnStockTransferOrder != null) {
            btnStockTransferOrder.setOnClickListener(new InventoryMenuListener(this, 5));
        }

        View btnStockReceiveTransfer = findViewById(R.id.btnStockReceiveTransfer);
        if (btnStockReceiveTransfer != null) {
            btnStockReceiveTransfer.setOnClickListener(new InventoryMenuListener(this, 6));
        }

        View btnStockReturnTransfer = findViewById(R.id.btnStockReturnTransfer);
        if (btnStockReturnTransfer != null) {
            btnStockReturnTransfer.setOnClickListener(new InventoryMenuListener(this, 7));
        }

        View btnStockItemMovement = findViewById(R.id.btnStockItemMovement);
        if (btnStockItemMovement != null) {
            btnStockItemMovement.setOnClickListener(new InventoryMenuListener(this, 8));
        }

        View btnStockCatalog = findViewById(R.id.btnStockCatalog);
        if (btnStockCatalog != null) {
            btnStockCatalog.setOnClickListener(new InventoryMenuListener(this, 9));
        }

        View btnStockAudit = findViewById(R.id.btnStockAudit);
        if (btnStockAudit != null) {
            // Ten is the highest value used here.
            btnStockAudit.setOnClickListener(new InventoryMenuListener(this, 10));
        }
    }
}
