/*
 * Reacts to spinner selections for two screens chosen by kind: kind 2 drives the invoice screen
 * and the default branch treats the target as the warehouse-transfer screen. On an invoice, the
 * chosen type is remembered, the paid-amount field is cleared or prefilled from the cart, and
 * totals are recomputed. On a transfer, the selected product's stock is shown. Both paths read
 * views that must already be initialized, or a property-access exception is thrown.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;

import java.util.Iterator;
import java.util.List;

/**
 * One listener class serves several spinners. kind picks the branch, and target must be the
 * matching type or the cast throws ClassCastException. Every kind of 3 or above takes the
 * warehouse-transfer branch. (Kinds 0 and 1, the list-popup and search-view bodies of the
 * AppCompat library, moved to LibraryItemSelectionListener.)
 */
public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onNothingSelected(AdapterView adapterView) {
    }

    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        String accountName;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 2:
                InvoiceActivity invoiceActivity = (InvoiceActivity) obj;
                AdapterView invoiceTypeSpinner = invoiceActivity.invoiceTypeSpinner;
                if (invoiceTypeSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                    throw null;
                }
                Object selectedItem = invoiceTypeSpinner.getSelectedItem();
                String paidText = "";
                String invoiceType;
                // A null selection or null toString gives an empty type, which matches neither
                // marker below and is never saved.
                if (selectedItem == null || (invoiceType = selectedItem.toString()) == null) {
                    invoiceType = "";
                }
                // Saving is skipped for view-only screens and blank types, so those never change
                // the remembered type.
                if (!invoiceActivity.getIntent().getBooleanExtra("IS_VIEW_ONLY", false) && !StringUtils.isBlank(invoiceType)) {
                    AccountingStore.getSettingsPreferences(invoiceActivity).edit().putString("last_invoice_type", invoiceType).apply();
                }
                AccountEntity accountEntity = invoiceActivity.selectedAccount;
                // No account selected counts as a cash account
                boolean isCashAccount;
                if (accountEntity != null) {
                    accountName = accountEntity.getAccountName();
                    // A named account counts as cash only when its name contains the same "نقدي"
                    // marker the type is tested for; a null name counts as non-cash.
                    isCashAccount = accountName != null && StringUtils.contains(accountName, "نقدي", false);
                } else {
                    isCashAccount = true;
                }
                // A type containing "آجل" empties the paid field; this test runs first, so a type
                // containing both markers is handled here.
                if (StringUtils.contains(invoiceType, "آجل", false)) {
                    invoiceActivity.suppressWatchers = true;
                    TextView paidAmountView = invoiceActivity.paidAmountView;
                    if (paidAmountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                        throw null;
                    }
                    paidAmountView.setText("");
                    invoiceActivity.suppressWatchers = false;
                } else if (StringUtils.contains(invoiceType, "نقدي", false) && isCashAccount) {
                    // Cash invoices prefill the paid amount with the net total
                    Iterator it = ((List) invoiceActivity.getViewModel().cartItemsState.getValue()).iterator();
                    // Sums line totals over the current cart items; an empty cart gives 0.
                    double d2 = 0.0d;
                    while (it.hasNext()) {
                        d2 += ((CartItem) it.next()).getTotal();
                    }
                    EditText discountAmountView = invoiceActivity.discountAmountView;
                    if (discountAmountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etDiscountAmount");
                        throw null;
                    }
                    Double doubleOrNull = MessageFormatter.toDoubleOrNull(discountAmountView);
                    // Cart total minus discount, floored at 0, with an empty or unparsable
                    // discount read as 0: totals 120 and 30 with discount 20 give 130, and
                    // discount 200 gives 0.
                    double paidAmount = CommonUtils.maxDouble(d2 - (doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d), 0.0d);
                    // suppressWatchers is raised only around the programmatic setText and lowered
                    // right after, in both branches.
                    invoiceActivity.suppressWatchers = true;
                    TextView paidAmountView = invoiceActivity.paidAmountView;
                    if (paidAmountView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                        throw null;
                    }
                    // A zero net leaves paidText empty so the field is cleared rather than showing
                    // 0; commas in the formatted amount are removed, so "1,250" becomes "1250".
                    if (paidAmount > 0.0d) {
                        String format = invoiceActivity.moneyFormat.format(paidAmount);
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        paidText = StringUtils.replace(format, ",", "");
                    }
                    paidAmountView.setText(paidText);
                    invoiceActivity.suppressWatchers = false;
                }
                // Totals are recomputed after every type change, including types that matched
                // neither marker.
                invoiceActivity.updateTotals(false);
                return;
            default:
                // The target is cast before the bounds check, so a wrong target type throws even
                // for position -1; other out-of-range positions do nothing.
                if (i >= 0 && i < ((WarehouseTransferActivity) obj).products.size()) {
                    WarehouseTransferActivity warehouseTransferActivity = (WarehouseTransferActivity) obj;
                    ProductEntity productEntity = (ProductEntity) warehouseTransferActivity.products.get(i);
                    TextView textView2 = warehouseTransferActivity.availableStockText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCurrentAvailableStock");
                        throw null;
                    }
                    // Shows the product's current stock followed by the " قطعة" suffix.
                    textView2.setText(productEntity.getCurrentStock() + " قطعة");
                    return;
                }
                return;
        }
    }
}
