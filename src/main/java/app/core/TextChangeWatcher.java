/*
 * Routes text edits from many screens to the matching activity action. The integer kind, fixed at
 * construction, decides both the target's type and which callback acts. Kinds 5, 6, 7, 11 and any
 * kind outside 0 to 11 act after the text changes, while kinds 2, 3, 4, 8, 9 and 10 act during the
 * change; 0 and 1 do nothing in either callback. Most kinds trim the input and use an empty string
 * for null before filtering a list, and the out-of-range kind filters a report adapter in place.
 */
package app.core;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * (The AppCompat search view's text body, kind 0 of onTextChanged, and the Material text input
 * layout's, kind 1 of afterTextChanged, are the libraries' own, moved to LibraryTextChangeWatcher.)
 */
public final class TextChangeWatcher implements TextWatcher {
    /**
     * Selects the branch in each callback; the target must be the type that branch casts to, or
     * the first edit throws ClassCastException.
     */
    public final int kind;
    /**
     * The screen or callback these edits drive.
     */
    public final Object target;

    public TextChangeWatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str = "";
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
                return;
            // Stock alerts keep the trimmed query, or an empty string for null input, on the
            // activity and then refilter from it.
            case 5: {
                StockAlertsActivity stockAlertsActivity = (StockAlertsActivity) this.target;
                if (editable != null) {
                    String obj = editable.toString();
                    if (obj != null) {
                        String obj2 = StringsKt.trim(obj).toString();
                        if (obj2 != null) {
                            str = obj2;
                        }
                    }
                }
                stockAlertsActivity.searchQuery = str;
                stockAlertsActivity.filterAlerts();
                return;
            }
            case 6:
                InvoiceActivity invoiceActivity = (InvoiceActivity) this.target;
                // While the invoice's suppress flag is set, edits do not recompute totals.
                if (!invoiceActivity.suppressWatchers) {
                    invoiceActivity.updateTotals(false);
                    return;
                }
                return;
            case 7:
                VoucherActivity voucherActivity = (VoucherActivity) this.target;
                int i3 = VoucherActivity.initialFlag;
                // Recomputes the voucher's amount-in-words text on every edit.
                voucherActivity.updateAmountInWords();
                return;
            case 11: {
                if (editable != null) {
                    String obj3 = editable.toString();
                    if (obj3 != null) {
                        String obj4 = StringsKt.trim(obj3).toString();
                        if (obj4 != null) {
                            str = obj4;
                        }
                    }
                }
                final ProductsListActivity productsListActivity = (ProductsListActivity) this.target;
                int classInit = ProductsListActivity.DEFAULT_VALUE;
                productsListActivity.getClass();
                // Each edit launches a new search coroutine with the trimmed query in the
                // activity's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(productsListActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductSearchCoroutine(str, productsListActivity, null));
                return;
            }
            default: {
                ComprehensiveReportDetailActivity comprehensiveReportDetailActivity = (ComprehensiveReportDetailActivity) this.target;
                ReportListAdapter reportListAdapter = comprehensiveReportDetailActivity.reportAdapter;
                String obj5 = null;
                if (editable != null) {
                    obj5 = editable.toString();
                }
                // A null editable is treated as empty text.
                String source = obj5 != null ? obj5 : str;
                reportListAdapter.getClass();
                // The query is trimmed and lowercased with Locale.ROOT, so matching ignores case
                // and does not depend on the device language; a blank query restores every item.
                String lowerCase = StringsKt.trim(source).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                List rows;
                if (StringsKt.isBlank(lowerCase)) {
                    rows = reportListAdapter.items;
                } else {
                    Iterable allRows = reportListAdapter.items;
                    ArrayList arrayList3 = new ArrayList();
                    // A row is kept when its title, subtitle or badge contains the query ignoring
                    // case, or when its primary amount contains the query as written. For example,
                    // the query " Cash " becomes "cash" and keeps a row titled "Cash Box".
                    for (Object next : allRows) {
                        ReportRowItem reportRowItem = (ReportRowItem) next;
                        Locale locale = Locale.ROOT;
                        String lowerCase2 = reportRowItem.title.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
                            String lowerCase3 = reportRowItem.subtitle.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                            if (!StringsKt.contains(lowerCase3, lowerCase, false)) {
                                String lowerCase4 = reportRowItem.badge.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                                if (!StringsKt.contains(lowerCase4, lowerCase, false) && !StringsKt.contains(reportRowItem.primaryAmount, lowerCase, false)) {
                                    continue;
                                }
                            }
                        }
                        arrayList3.add(next);
                    }
                    rows = arrayList3;
                }
                // The filtered rows replace the displayed payload while items keeps the full list,
                // so the next search starts again from all rows.
                reportListAdapter.payload = rows;
                reportListAdapter.notifyDataSetChanged();
                // Passes true to the empty-state update when the adapter reports zero items after
                // filtering, and false otherwise.
                ComprehensiveReportDetailActivity.updateEmptyState(comprehensiveReportDetailActivity, comprehensiveReportDetailActivity.reportAdapter.getItemCount() != 0 ? false : z);
                return;
            }
        }
    }

    /**
     * Nothing happens before a change, for any kind.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        String str = "";
        int i5 = 8;
        Object obj = this.target;
        switch (i4) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 7:
            case 11:
            default:
                return;
            case 2: {
                // Account statements refilter with the trimmed text, or an empty string for null.
                AccountStatementActivity accountStatementActivity = (AccountStatementActivity) obj;
                if (charSequence != null) {
                    String obj2 = charSequence.toString();
                    if (obj2 != null) {
                        String obj3 = StringsKt.trim(obj2).toString();
                        if (obj3 != null) {
                            str = obj3;
                        }
                    }
                }
                int classInit = AccountStatementActivity.DEFAULT_VALUE;
                accountStatementActivity.applyFilters(str);
                return;
            }
            case 3: {
                CashBoxesActivity cashBoxesActivity = (CashBoxesActivity) obj;
                // Cash boxes get the untrimmed text, with null mapped to an empty string.
                String obj4 = charSequence != null ? charSequence.toString() : null;
                if (obj4 == null) {
                    obj4 = "";
                }
                int classInit = CashBoxesActivity.FILTER_CASH_BOX;
                cashBoxesActivity.filterAccounts(obj4);
                return;
            }
            case 4:
                // Recomputes the received amount on every keystroke in the exchange form.
                CurrencyExchangeActivity.updateReceivedAmount((CurrencyExchangeActivity) obj);
                return;
            // Kind 8 holds a no-argument callback and invokes it, ignoring the text.
            case 8:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 9: {
                OrdersListActivity ordersListActivity = (OrdersListActivity) obj;
                if (charSequence != null) {
                    String obj5 = charSequence.toString();
                    if (obj5 != null) {
                        String obj6 = StringsKt.trim(obj5).toString();
                        if (obj6 != null) {
                            str = obj6;
                        }
                    }
                }
                // Orders store the trimmed query on the activity before filtering.
                ordersListActivity.searchQuery = str;
                ordersListActivity.filterOrders();
                return;
            }
            case 10: {
                ProductCatalogFeedActivity productCatalogFeedActivity = (ProductCatalogFeedActivity) obj;
                // Throws if the clear button has not been assigned yet.
                View view = productCatalogFeedActivity.clearSearchButton;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClearSearch");
                    throw null;
                }
                // The clear button is visible (0) only when the text has non-whitespace content
                // and gone (8) otherwise; the filters are then reapplied.
                if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                    i5 = 0;
                }
                view.setVisibility(i5);
                productCatalogFeedActivity.applyFilters();
                return;
            }
        }
    }
}
