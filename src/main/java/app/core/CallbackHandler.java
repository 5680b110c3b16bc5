/*
 * One Function1 serves many unrelated callbacks. The integer kind fixed at construction picks a
 * branch, and each branch casts the stored target and the invoke argument to the types it expects,
 * so a kind paired with the wrong target or argument fails with ClassCastException. Branches open
 * screens with Intent extras, update views, build display strings, test predicates or map
 * throwables. For kinds 5, 7, 8, 9 and 16, invoke forwards to onCodeResult, onDateRangeSelected or
 * onError, which switch on the same kind again. Kinds with no case of their own reach the default
 * branch, which calls onError and returns Unit.
 */
package app.core;

import androidx.core.util.Pair;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel;
import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class CallbackHandler extends Lambda implements Function1 {
    /**
     * Branch selector read by invoke and again by onDateRangeSelected, onCodeResult and onError;
     * being final, it never changes after construction.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on, such as an activity, a text field, a collection or a
     * continuation; its runtime type must match what that kind's branch casts it to.
     */
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        // Lambda(1) records an arity of one, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The pair holds epoch milliseconds. Kind 7 writes the period into
     * ComprehensiveReportDetailActivity and reloads it. Every other kind, which through invoke
     * means kind 8, treats the target as FinancialReportsActivity and hands the range to its view
     * model.
     */
    public final void onDateRangeSelected(Pair dateRange) {
        switch (kind) {
            case 7:
                ComprehensiveReportDetailActivity activity = (ComprehensiveReportDetailActivity) target;
                Object obj = dateRange.first;
                // Only first is null-checked; a null second fails with NullPointerException when
                // it is unboxed through longValue.
                Intrinsics.checkNotNullExpressionValue(obj, "first");
                // The start is kept as selected while the end is widened by 86,399,999 ms, one day
                // (86,400,000 ms) less one, so picking the same day for both ends gives a range
                // just under 24 hours long.
                activity.periodStartMillis = ((Number) obj).longValue();
                // extend to the last millisecond of the end day
                activity.periodEndMillis = ((Number) dateRange.second).longValue() + 86399999;
                activity.updatePeriodSubtext();
                activity.loadReport();
                return;
            default:
                Long l = (Long) dateRange.first;
                // extend to the last millisecond of the end day
                long endMillis = ((Number) dateRange.second).longValue() + 86399999;
                // Locale.US keeps the label's digits ASCII whatever the device language, while
                // SimpleDateFormat renders both dates in the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                Intrinsics.checkNotNull(l);
                long startMillis = l;
                String str = "من " + format.format(new Date(startMillis)) + " إلى " + format.format(new Date(endMillis));
                FinancialReportsActivity reportsActivity = (FinancialReportsActivity) target;
                int i = FinancialReportsActivity.DEFAULT_VALUE;
                FinancialReportsViewModel viewModel = reportsActivity.getViewModel();
                long longValue = l.longValue();
                // The label is set on the view model before loadReport is called with the raw
                // start and the widened end.
                Intrinsics.checkNotNullParameter(str, "title");
                viewModel.periodLabel.setValue(str);
                viewModel.loadReport(longValue, endMillis);
        }
    }

    /**
     * Kind 5 puts the scanned value straight into the target text field. Every other kind, which
     * through invoke means kind 9, treats the target as BarcodeScannerDialog and forwards the code
     * through DispatchRunnable.
     */
    public final void onCodeResult(String result) {
        switch (kind) {
            case 5:
                Intrinsics.checkNotNullParameter(result, "scannedBarcode");
                ((TextInputEditText) target).setText(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "code");
                BarcodeScannerDialog resp = (BarcodeScannerDialog) target;
                Activity activity = resp.getActivity();
                // A dialog no longer attached to an activity returns no activity, and the code is
                // then dropped without any error.
                if (activity != null) {
                    // runOnUiThread runs the runnable at once when already on the UI thread and
                    // otherwise posts it there.
                    activity.runOnUiThread(new DispatchRunnable(resp, 24, result));
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Predicate over a map entry whose value is a View: it checks whether that view's
            // transition name is among the names held in the target collection.
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) target;
                View value = (View) entry.getValue();
                return CollectionUtils.contains(collection, androidx.core.view.ViewCompat.getTransitionName(value));
            // The action ordinal selects the screen: 1 opens VoucherActivity prefilled with
            // account, amount, currency and debit side, and 2 opens the account statement. The
            // sheet is dismissed only after a screen starts; any other ordinal leaves it open and
            // does nothing.
            case 2:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "message");
                GeminiAssistantBottomSheet sheet = (GeminiAssistantBottomSheet) target;
                int i = GeminiAssistantBottomSheet.INITIAL_STATE;
                sheet.getClass();
                int ordinal = chatMessage.action.ordinal();
                int i2 = chatMessage.accountId;
                if (ordinal == 1) {
                    Intent intent = new Intent(sheet.requireContext(), VoucherActivity.class);
                    intent.putExtra("ACCOUNT_ID", i2);
                    intent.putExtra("ACCOUNT_NAME", chatMessage.accountName);
                    intent.putExtra("AMOUNT", chatMessage.amount);
                    intent.putExtra("CURRENCY_ID", chatMessage.currencyId);
                    intent.putExtra("IS_DEBIT", chatMessage.isDebit);
                    sheet.startActivity(intent);
                    sheet.dismiss();
                } else if (ordinal == 2) {
                    Intent intent2 = new Intent(sheet.requireContext(), AccountStatementActivity.class);
                    intent2.putExtra("ACCOUNT_ID", i2);
                    sheet.startActivity(intent2);
                    sheet.dismiss();
                }
                return unit;
            // Opens an edit dialog for one currency's default exchange rate. DialogActionListener3
            // applies the new value when the positive button is pressed; the negative button has
            // no listener and only closes the dialog.
            case 3:
                final CurrencyEntity currency = (CurrencyEntity) obj;
                Intrinsics.checkNotNullParameter(currency, "currency");
                final CurrenciesManagementActivity managementActivity = (CurrenciesManagementActivity) target;
                int i3 = CurrenciesManagementActivity.DEFAULT_INDEX;
                managementActivity.getClass();
                EditText editText = new EditText(managementActivity);
                editText.setText(String.valueOf(currency.getDefaultExchangeRate()));
                // 8194 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_FLAG_DECIMAL (8192), so
                // a fractional rate can be typed.
                editText.setInputType(8194);
                editText.setPadding(40, 30, 40, 30);
                AlertDialog.Builder builder = new AlertDialog.Builder(managementActivity);
                builder.setTitle("تعديل سعر صرف " + currency.getCurrencyName() + " (" + currency.getCurrencyCode() + ")");
                builder.setMessage("أدخل سعر الصرف مقابل الريال اليمني:");
                builder.setView(editText);
                builder.setPositiveButton("تحديث", new DialogActionListener3(editText, currency, managementActivity, 1));
                builder.setNegativeButton("إلغاء", null);
                builder.show();
                return unit;
            // Builds a one-line balance text: a positive balance gets the first wording, and zero
            // or negative gets the second, with the sign dropped from the amount. For a balance of
            // -1234.5, the second wording is used and 1234.5 is passed to formatString with the
            // %,.2f pattern.
            case 4:
                AccountCurrencyBalance b = (AccountCurrencyBalance) obj;
                Intrinsics.checkNotNullParameter(b, "b");
                String currencyName = AccountingStore.getCurrencyName((VoucherActivity) target, b.currencyId);
                String condition = b.balance > 0.0d ? "عليكم" : "لكم";
                Locale locale = Locale.US;
                return condition + " " + Preconditions2.formatString(new Object[]{Math.abs(b.balance)}, 1, locale, "%,.2f", "format(...)") + " " + currencyName;
            case 5:
                onCodeResult((String) obj);
                return unit;
            // The argument is the current selection count. Above zero, the summary shows it and
            // the import button is enabled with the count in its text; zero or below restores the
            // empty-selection texts and disables the button.
            case 6:
                int intValue = ((Number) obj).intValue();
                ProductCatalogFeedActivity catalogFeedActivity = (ProductCatalogFeedActivity) target;
                if (intValue > 0) {
                    TextView textView = catalogFeedActivity.selectedSummaryView;
                    // A null view means the activity's late-initialised field was never assigned;
                    // the helper raises UninitializedPropertyAccessException, so the throw null
                    // after it is never reached.
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSelectedSummary");
                        throw null;
                    }
                    textView.setText("تم تحديد " + intValue + " صنفاً جاهزاً للاستيراد ✅");
                    View view = catalogFeedActivity.importButton;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnImportSelected");
                        throw null;
                    }
                    view.setEnabled(true);
                    TextView textView2 = catalogFeedActivity.importButton;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnImportSelected");
                        throw null;
                    }
                    textView2.setText("تغذية واستيراد (" + intValue + ") صنفاً للمخزون 📥");
                } else {
                    TextView textView3 = catalogFeedActivity.selectedSummaryView;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSelectedSummary");
                        throw null;
                    }
                    textView3.setText("لم يتم تحديد أي صنف بعد");
                    View view2 = catalogFeedActivity.importButton;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnImportSelected");
                        throw null;
                    }
                    view2.setEnabled(false);
                    TextView textView4 = catalogFeedActivity.importButton;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnImportSelected");
                        throw null;
                    }
                    textView4.setText("تغذية واستيراد الأصناف المحددة للمخزون 📥");
                }
                return unit;
            // Kinds 7 and 8 share onDateRangeSelected, which tells them apart by kind and by
            // target type.
            case 7:
                onDateRangeSelected((Pair) obj);
                return unit;
            case 8:
                onDateRangeSelected((Pair) obj);
                return unit;
            case 9:
                onCodeResult((String) obj);
                return unit;
            // Opens the screen for a global search hit. Mapped enum position 1 or 2 opens an
            // account statement, 3 opens an invoice in view-only mode and 4 opens a voucher; any
            // other position starts nothing.
            case 10:
                final GlobalSearchResult item = (GlobalSearchResult) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                final GlobalSearchActivity globalSearchActivity = (GlobalSearchActivity) target;
                int i4 = GlobalSearchActivity.defaultFilterIndex;
                globalSearchActivity.getClass();
                switch (EnumMappingHolder.$EnumSwitchMapping$0[item.type.ordinal()]) {
                    case 1:
                    case 2:
                        Intent intent3 = new Intent(globalSearchActivity, AccountStatementActivity.class);
                        // The id is narrowed with an int cast for the account and entry extras,
                        // while INVOICE_ID and VOUCHER_ID receive it uncast.
                        intent3.putExtra("ACCOUNT_ID", (int) item.id);
                        intent3.putExtra("ACCOUNT_NAME", item.title);
                        intent3.putExtra("ACCOUNT_PHONE", item.subtitle);
                        globalSearchActivity.startActivity(intent3);
                        break;
                    case 3:
                        Intent intent4 = new Intent(globalSearchActivity, InvoiceActivity.class);
                        intent4.putExtra("INVOICE_ID", item.id);
                        intent4.putExtra("IS_VIEW_ONLY", true);
                        globalSearchActivity.startActivity(intent4);
                        break;
                    case 4:
                        Intent intent5 = new Intent(globalSearchActivity, VoucherActivity.class);
                        intent5.putExtra("ENTRY_ID", (int) item.id);
                        intent5.putExtra("VOUCHER_ID", item.id);
                        globalSearchActivity.startActivity(intent5);
                        break;
                }
                return unit;
            // Predicate that matches notifications carrying the same notificationId as the target
            // notification.
            case 12:
                ServerNotification notification = (ServerNotification) obj;
                Intrinsics.checkNotNullParameter(notification, "it");
                return Boolean.valueOf(notification.notificationId == ((ServerNotification) target).notificationId);
            // Element renderer for a collection's string form: an element that is the collection
            // itself is shown as a placeholder, since converting it would recurse back into the
            // same collection.
            case 13:
                return obj == ((Collection) target) ? "(this Collection)" : String.valueOf(obj);
            // Returns the part of the target text that the given IntRange covers.
            case 15:
                kotlin.ranges.IntRange now = (kotlin.ranges.IntRange) obj;
                Intrinsics.checkNotNullParameter(now, "it");
                return StringUtils.substring((CharSequence) target, now);
            case 16:
                onError((Throwable) obj);
                return unit;
            // Maps a throwable and keeps the result only when its message equals the original
            // message or the original's toString. For example, with original message "timeout", a
            // mapped "timeout" is returned and a mapped "other" gives null.
            case 17:
                Throwable key = (Throwable) obj;
                final Function1 mapping = (Function1) target;
                Object it;
                try {
                    // A null result from the mapping makes getMessage throw, and the catch below
                    // handles that like any other exception from the mapping.
                    Throwable throwable = (Throwable) mapping.invoke(key);
                    it = throwable;
                    if (!Intrinsics.areEqual(key.getMessage(), throwable.getMessage())) {
                        if (!Intrinsics.areEqual(throwable.getMessage(), key.toString())) {
                            it = null;
                        }
                    }
                } catch (Throwable e) {
                    it = AppUtils.failure(e);
                }
                // If the catch stored a Result.Failure, it becomes null here, so this kind returns
                // either a matching throwable or null.
                if (it instanceof kotlin.Result.Failure) {
                    it = null;
                }
                return (Throwable) it;
            // onError acts only for kind 16, which has its own case, so kinds reaching here return
            // Unit with no effect.
            default:
                onError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Kind 16 resumes the callback with Unit. (Settling a future and signalling completion are
     * library bodies, moved to LibraryCallbackHandler.)
     */
    public final void onError(Throwable th) {
        // Any kind other than 16 leaves the switch and returns without touching the target.
        switch (kind) {
            case 16:
                ((kotlin.coroutines.Continuation) target).resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
