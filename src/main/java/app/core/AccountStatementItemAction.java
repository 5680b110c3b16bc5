/*
 * One callback for statement rows, where an index fixed at construction decides what happens to
 * the tapped StatementDisplayModel. invoke casts its argument and calls handle for every index,
 * then returns Unit. Index 0 opens the row: order-like rows get an order-details dialog,
 * voucher-like rows open the entry voucher, and all others launch an invoice-opening coroutine on
 * the activity's lifecycle scope. Index 1 asks for confirmation before a delete, index 2 shares
 * the entry as a PDF, and any other index calls shareEntry with false.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.text.DecimalFormat;

/**
 * A Kotlin function of one argument, and super(1) records that arity.
 */
public final class AccountStatementItemAction extends Lambda implements Function1 {
    public final int index;
    public final AccountStatementActivity activity;

    public AccountStatementItemAction(final AccountStatementActivity activity, final int n) {
        super(1);
        this.index = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        Unit unit = Unit.INSTANCE;
        // All four branches do the same thing, and the index matters only inside handle.
        switch (this.index) {
            case 0: {
                handle((StatementDisplayModel) o);
                return unit;
            }
            case 1: {
                handle((StatementDisplayModel) o);
                return unit;
            }
            case 2: {
                handle((StatementDisplayModel) o);
                return unit;
            }
            default: {
                handle((StatementDisplayModel) o);
                return unit;
            }
        }
    }

    public final void handle(final StatementDisplayModel item) {
        final int index = this.index;
        final String empty = "";
        final String voucherLabel = "سند";
        final AccountStatementActivity activity = this.activity;
        switch (index) {
            case 0: {
                NullChecks.checkNotNullParameter(item, "item");
                final String number = item.rawDocNumber;
                final boolean numberBlank = StringUtils.isBlank(number);
                final String docNumber = item.docNumber;
                // The raw number is used unless it is blank, in which case docNumber is used
                // instead. For example, a blank raw number with docNumber "#ORD12" picks "#ORD12",
                // which then goes through removePrefix with "#" and is trimmed.
                final String string = StringUtils.trim(StringUtils.removePrefix("#", numberBlank ? docNumber : number)).toString();
                // A row counts as an order when ORD appears at the start of the cleaned number or
                // anywhere in either number, or when the entry type or description holds one of
                // the Arabic order keywords or the "orderNumber"/"items" markers. Such rows skip
                // the branches below and reach the order dialog.
                if (!StringUtils.startsWith(string, "ORD", true) && !StringUtils.contains(number, "ORD", true) && !StringUtils.contains(docNumber, "ORD", true)) {
                    final String entryType = item.entryType;
                    if (!StringUtils.contains(entryType, "طلبية", false) && !StringUtils.contains(entryType, "طلب", false)) {
                        final String description = item.description;
                        if (!StringUtils.contains(description, "طلبية", false) && !StringUtils.contains(description, "طلب عمل", false) && !StringUtils.contains(description, "عربون طلبية", false) && !StringUtils.contains(description, "\"orderNumber\"", false) && !StringUtils.contains(description, "\"items\"", false)) {
                            // Among rows that are not orders, the voucher or entry words in the
                            // type, a VOU/VCH prefix on the raw number, or a #VOU/#VCH prefix on
                            // docNumber send the row to the entry voucher. Every other row opens
                            // as an invoice in a lifecycle-scoped coroutine that receives the
                            // cleaned number.
                            if (!StringUtils.contains(entryType, "سند", false) && !StringUtils.contains(entryType, "قيد", false) && !StringUtils.startsWith(number, "VOU", true) && !StringUtils.startsWith(number, "VCH", true) && !StringUtils.startsWith(docNumber, "#VOU", true) && !StringUtils.startsWith(docNumber, "#VCH", true)) {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenStatementInvoiceJob(activity, string, item, null));
                                return;
                            }
                            AccountStatementActivity.openEntryVoucher(activity, item);
                            return;
                        }
                    }
                }
                final int defaultFlag = OrderDetailsDialog.DEFAULT_VALUE;
                final int accountId = activity.accountId;
                final AccountEntity account = activity.account;
                String accountName;
                // A missing account or account name falls back to an empty string, so the dialog
                // always gets non-null text. The phone lookup below works the same way.
                if (account == null || (accountName = account.getAccountName()) == null) {
                    accountName = "";
                }
                final AccountEntity account2 = activity.account;
                String phone;
                if (account2 == null || (phone = account2.getPhone()) == null) {
                    phone = "";
                }
                final OrderDetailsDialog dialog = OrderDetailsDialogFactory.create(accountId, accountName, phone, item.entryId, string, item.description);
                // The handler built with code 3 is attached before show, so the dialog has it from
                // the start.
                dialog.dateSetCallback = new StatementPeriodHandler(activity, 3);
                dialog.show(activity.getSupportFragmentManager(), "EditOrderDetailsDialog");
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(item, "item");
                final int defaultValue = AccountStatementActivity.DEFAULT_VALUE;
                // Only real entries can be deleted. The previous-balance summary row and rows with
                // entryId 0 or below both get the same toast instead.
                if (!item.isPreviousBalanceRow && item.entryId > 0) {
                    final DecimalFormat format = AmountFormatter.DECIMAL_FORMAT;
                    final String amount = AmountFormatter.format(item.amount);
                    final String currencySymbol = item.currencySymbol;
                    final String currency = StringUtils.isBlank(currencySymbol) ? "" : currencySymbol;
                    final String docNumber = item.docNumber;
                    // The document part is added only when docNumber is neither blank nor "-". For
                    // example, docNumber "15" puts 15 in parentheses after the lead text, while
                    // "-" adds nothing.
                    final String docPart = !StringUtils.isBlank(docNumber) && !NullChecks.areEqual(docNumber, "-")
                            ? Strings.concat(" رقم (", docNumber, ")") : empty;
                    final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle("حذف الحركة \ud83d\uddd1\ufe0f");
                    // The message joins the formatted amount, the optional currency symbol and the
                    // type label. The actual delete happens in the positive-button listener built
                    // with code 0.
                    builder.setMessage(Preconditions2.concatToBuilder("هل أنت متأكد من حذف هذه الحركة", docPart, " بمبلغ ", amount, " ").append(currency).append(" (").append(item.typeLabel).append(")؟\n\nسيتم إلغاء أثرها المالي وإعادة احتساب الرصيد تلقائياً.").toString());
                    builder.setPositiveButton("حذف نهائي", new DialogClickListener3(activity, 0, item));
                    // With a null listener, the negative button only closes the dialog.
                    builder.setNegativeButton("إلغاء", null);
                    builder.show();
                } else {
                    Toast.makeText(activity, "لا يمكن حذف سطر الرصيد السابق لأنه تجميع لحركات سابقة", 1).show();
                }
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(item, "item");
                final int defaultValue = AccountStatementActivity.DEFAULT_VALUE;
                // The toast label is the invoice word when isCreditInvoice is true and the voucher
                // word otherwise. The toast is shown before shareEntry is called with true.
                Toast.makeText(activity, Preconditions2.concat("جاري مشاركة ", AccountStatementActivity.isCreditInvoice(item) ? "فاتورة" : voucherLabel, " #", AccountStatementActivity.extractDocNumber(item), " بصيغة PDF \ud83d\udcc4..."), 0).show();
                AccountStatementActivity.shareEntry(activity, item, true);
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(item, "item");
                // Any index above 2 shares with false instead of true.
                AccountStatementActivity.shareEntry(activity, item, false);
                return;
            }
        }
    }
}
