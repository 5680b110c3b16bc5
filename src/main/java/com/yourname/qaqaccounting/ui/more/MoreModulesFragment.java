/*
 * Menu screen of module cards. On view creation it looks up sixteen card views, shows or hides
 * each one from the permissions reported by AuthManager.INSTANCE, and then gives each a
 * MoreModulesClickListener holding this fragment and its own integer code. Every step skips a card
 * whose findViewById returned null, so a layout without some card IDs still works. Visibility is
 * computed only here, so a change in permissions while the view exists is not reflected until the
 * view is created again.
 */
package com.yourname.qaqaccounting.ui.more;

import android.view.View;

import com.qaq.account.R;

import app.core.AuthManager;
import app.core.MoreModulesClickListener;

public final class MoreModulesFragment extends Hilt_MoreModulesFragment {

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The lookups come first so both later passes can reuse the same references and null
        // checks.
        View btnSettings = view.findViewById(R.id.cardSettings);
        View btnFinancialMovements = view.findViewById(R.id.cardFinancialMovements);
        View btnInvoices = view.findViewById(R.id.cardInvoices);
        View btnCustomers = view.findViewById(R.id.cardMoreCustomers);
        View btnEmployees = view.findViewById(R.id.cardMoreEmployees);
        View btnSuppliers = view.findViewById(R.id.cardMoreSuppliers);
        View btnProducts = view.findViewById(R.id.cardProducts);
        View btnReports = view.findViewById(R.id.cardReports);
        View btnExpenses = view.findViewById(R.id.cardMoreExpenses);
        View btnSafes = view.findViewById(R.id.cardSafes);
        View btnSalesSystems = view.findViewById(R.id.cardSalesSystems);
        View btnInventorySystems = view.findViewById(R.id.cardInventorySystems);
        View btnBackup = view.findViewById(R.id.cardBackup);
        View btnSwitchAccount = view.findViewById(R.id.cardSwitchAccount);
        View btnOrders = view.findViewById(R.id.cardOrders);
        View btnYearEndClosing = view.findViewById(R.id.cardYearEndClosing);

        // GONE removes a card from the layout entirely rather than leaving a blank gap. Settings
        // and backup share the canManageSettings check.
        if (btnSettings != null) btnSettings.setVisibility(AuthManager.INSTANCE.canManageSettings() ? View.VISIBLE : View.GONE);
        // Financial movements and reports are both keyed to the "reports" section, so one
        // permission shows or hides both cards.
        if (btnFinancialMovements != null) btnFinancialMovements.setVisibility(AuthManager.INSTANCE.canViewSection("reports") ? View.VISIBLE : View.GONE);
        // Invoices and orders both depend on the "sales" section.
        if (btnInvoices != null) btnInvoices.setVisibility(AuthManager.INSTANCE.canViewSection("sales") ? View.VISIBLE : View.GONE);
        if (btnCustomers != null) btnCustomers.setVisibility(AuthManager.INSTANCE.canViewSection("customers") ? View.VISIBLE : View.GONE);
        // Employees is the one card shown for either the "expenses" section or admin rights, so an
        // admin sees it even without expenses access.
        if (btnEmployees != null) btnEmployees.setVisibility((AuthManager.INSTANCE.canViewSection("expenses") || AuthManager.INSTANCE.isAdmin()) ? View.VISIBLE : View.GONE);
        if (btnSuppliers != null) btnSuppliers.setVisibility(AuthManager.INSTANCE.canViewSection("suppliers") ? View.VISIBLE : View.GONE);
        if (btnProducts != null) btnProducts.setVisibility(AuthManager.INSTANCE.canViewSection("inventory") ? View.VISIBLE : View.GONE);
        if (btnReports != null) btnReports.setVisibility(AuthManager.INSTANCE.canViewSection("reports") ? View.VISIBLE : View.GONE);
        if (btnExpenses != null) btnExpenses.setVisibility(AuthManager.INSTANCE.canViewSection("expenses") ? View.VISIBLE : View.GONE);
        // Safes needs "cashbox" alone, while the sales systems card on the next line accepts
        // either "cashbox" or "sales".
        if (btnSafes != null) btnSafes.setVisibility(AuthManager.INSTANCE.canViewSection("cashbox") ? View.VISIBLE : View.GONE);
        if (btnSalesSystems != null) btnSalesSystems.setVisibility((AuthManager.INSTANCE.canViewSection("cashbox") || AuthManager.INSTANCE.canViewSection("sales")) ? View.VISIBLE : View.GONE);
        // Products and inventory systems both depend on the "inventory" section.
        if (btnInventorySystems != null) btnInventorySystems.setVisibility(AuthManager.INSTANCE.canViewSection("inventory") ? View.VISIBLE : View.GONE);
        if (btnBackup != null) btnBackup.setVisibility(AuthManager.INSTANCE.canManageSettings() ? View.VISIBLE : View.GONE);
        // Switch account and year-end closing are admin-only; no section permission opens them.
        if (btnSwitchAccount != null) btnSwitchAccount.setVisibility(AuthManager.INSTANCE.isAdmin() ? View.VISIBLE : View.GONE);
        if (btnOrders != null) btnOrders.setVisibility(AuthManager.INSTANCE.canViewSection("sales") ? View.VISIBLE : View.GONE);
        if (btnYearEndClosing != null) btnYearEndClosing.setVisibility(AuthManager.INSTANCE.isAdmin() ? View.VISIBLE : View.GONE);

        // Listeners are attached whether or not a card is visible; a GONE card receives no taps,
        // so its listener has no effect until the card is shown.
        if (btnSettings != null) btnSettings.setOnClickListener(new MoreModulesClickListener(this, 0));
        if (btnFinancialMovements != null) btnFinancialMovements.setOnClickListener(new MoreModulesClickListener(this, 7));
        if (btnInvoices != null) btnInvoices.setOnClickListener(new MoreModulesClickListener(this, 8));
        if (btnCustomers != null) btnCustomers.setOnClickListener(new MoreModulesClickListener(this, 9));
        if (btnEmployees != null) btnEmployees.setOnClickListener(new MoreModulesClickListener(this, 10));
        if (btnSuppliers != null) btnSuppliers.setOnClickListener(new MoreModulesClickListener(this, 11));
        if (btnProducts != null) btnProducts.setOnClickListener(new MoreModulesClickListener(this, 12));
        if (btnReports != null) btnReports.setOnClickListener(new MoreModulesClickListener(this, 13));
        if (btnExpenses != null) btnExpenses.setOnClickListener(new MoreModulesClickListener(this, 14));
        if (btnSafes != null) btnSafes.setOnClickListener(new MoreModulesClickListener(this, 15));
        // Across the sixteen cards the codes 0 to 15 each appear exactly once, so changing one
        // number can make two cards build identical listeners.
        if (btnSalesSystems != null) btnSalesSystems.setOnClickListener(new MoreModulesClickListener(this, 1));
        if (btnInventorySystems != null) btnInventorySystems.setOnClickListener(new MoreModulesClickListener(this, 2));
        if (btnBackup != null) btnBackup.setOnClickListener(new MoreModulesClickListener(this, 3));
        if (btnSwitchAccount != null) btnSwitchAccount.setOnClickListener(new MoreModulesClickListener(this, 4));
        if (btnOrders != null) btnOrders.setOnClickListener(new MoreModulesClickListener(this, 5));
        if (btnYearEndClosing != null) btnYearEndClosing.setOnClickListener(new MoreModulesClickListener(this, 6));
    }
}
