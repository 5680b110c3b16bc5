/*
 * Inventory menu fragment that, once its view exists, gives each of ten stock buttons an
 * InventoryMenuClickListener. The buttons are numbered 0 to 9 in layout order, from item data to
 * audit. Any id missing from the layout is skipped. Injection and layout inflation are handled by
 * Hilt_InventorySystemsFragment, which inflates fragment_inventory_systems.
 */
package com.yourname.qaqaccounting.ui.inventory;

import android.os.Bundle;
import android.view.View;

import com.qaq.account.R;

import app.core.InventoryMenuClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 🏗️ نافذة نظام المراكز المتقدمة للمخزون
 * Advanced Inventory Systems Window.
 */
public final class InventorySystemsFragment extends Hilt_InventorySystemsFragment {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null view, rather than failing later at the
        // first lookup.
        Intrinsics.checkNotNullParameter(view, "view");
        
        // 1. الأصناف والأرصدة الافتتاحية (Item Data & Opening Balance)
        View btnStockItemData = view.findViewById(R.id.btnStockItemData);
        if (btnStockItemData != null) {
            // Starts at 0, one lower than the value InventorySystemsActivity passes for the same
            // button, because this screen has no back button.
            btnStockItemData.setOnClickListener(new InventoryMenuClickListener(this, 0));
        }
        View btnStockOpeningBalance = view.findViewById(R.id.btnStockOpeningBalance);
        if (btnStockOpeningBalance != null) {
            btnStockOpeningBalance.setOnClickListener(new InventoryMenuClickListener(this, 1));
        }

        // 2. أوامر التوريد والصرف (Supply Order & Issue Order)
        View btnStockSupplyOrder = view.findViewById(R.id.btnStockSupplyOrder);
        if (btnStockSupplyOrder != null) {
            btnStockSupplyOrder.setOnClickListener(new InventoryMenuClickListener(this, 2));
        }
        View btnStockIssueOrder = view.findViewById(R.id.btnStockIssueOrder);
        if (btnStockIssueOrder != null) {
            btnStockIssueOrder.setOnClickListener(new InventoryMenuClickListener(this, 3));
        }

        // 3. النقل والمناقلات (Transfer Order / Receive / Return Transfer)
        View btnStockTransferOrder = view.findViewById(R.id.btnStockTransferOrder);
        if (btnStockTransferOrder != null) {
            btnStockTransferOrder.setOnClickListener(new InventoryMenuClickListener(this, 4));
        }
        View btnStockReceiveTransfer = view.findViewById(R.id.btnStockReceiveTransfer);
        if (btnStockReceiveTransfer != null) {
            btnStockReceiveTransfer.setOnClickListener(new InventoryMenuClickListener(this, 5));
        }
        View btnStockReturnTransfer = view.findViewById(R.id.btnStockReturnTransfer);
        if (btnStockReturnTransfer != null) {
            btnStockReturnTransfer.setOnClickListener(new InventoryMenuClickListener(this, 6));
        }

        // 4. الحركات والكتالوج والجرد (Movement, Catalog, Audit)
        View btnStockItemMovement = view.findViewById(R.id.btnStockItemMovement);
        if (btnStockItemMovement != null) {
            btnStockItemMovement.setOnClickListener(new InventoryMenuClickListener(this, 7));
        }
        View btnStockCatalog = view.findViewById(R.id.btnStockCatalog);
        if (btnStockCatalog != null) {
            btnStockCatalog.setOnClickListener(new InventoryMenuClickListener(this, 8));
        }
        View btnStockAudit = view.findViewById(R.id.btnStockAudit);
        if (btnStockAudit != null) {
            // Nine is the last value; a new button needs the next unused one.
            btnStockAudit.setOnClickListener(new InventoryMenuClickListener(this, 9));
        }
    }
}
