/*
 * Handles clicks on the voucher screen, with the action code fixed at construction choosing the
 * behavior. Code 0 opens a type-filtered account picker, 1 a date picker and 2 a currency chooser;
 * 3 validates and saves the voucher. Codes 4 and 5 show description suggestions, and 6 or any
 * other code closes the screen. All input and output state lives on the VoucherActivity passed in.
 * Saving checks, in order, the usage limit, the amount, the account, a balancing cash box and the
 * credit limit. It then launches a save coroutine in the JournalViewModel's scope.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.journal.JournalViewModel;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class VoucherClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 through 5 each behave differently, while 6 and any unlisted value both
     * finish the activity.
     */
    public final int action;
    public final VoucherActivity activity;

    public VoucherClickListener(VoucherActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Default filter, kept when an account is selected whose type contains neither keyword, or
        // when no account is selected and neither mode flag is set.
        String str = "ALL";
        VoucherActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int typeInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                // Account type filter from the selected account or the screen mode
                AccountEntity accountEntity = activity.selectedAccount;
                if (accountEntity != null) {
                    // The expense keyword is tested before the revenue keyword, so a type
                    // containing both gives EXPENSE. With an account selected, the screen's mode
                    // flags are not consulted at all.
                    if (!StringHelper.contains(accountEntity.getAccountType(), "مصروف", false)) {
                        AccountEntity selected = activity.selectedAccount;
                        Checks.checkNotNull(selected);
                        if (StringHelper.contains(selected.getAccountType(), "إيراد", false)) {
                            str = "REVENUE";
                        }
                    } else {
                        str = "EXPENSE";
                    }
                } else if (activity.isExpenseType) {
                    str = "EXPENSE";
                } else if (activity.isRevenueType) {
                    str = "REVENUE";
                }
                activity.showAccountPicker(str);
                return;
            case 1:
                int dateInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                Calendar calendar = activity.calendar;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on the activity's current voucher date.
                new DatePickerDialog(activity, new DatePickerListener(activity, 2), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            case 2:
                int currencyInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                boolean multiCurrency = AccountingStore.isMultiCurrencyEnabled(activity);
                int localCurrencyId = AccountingStore.getBaseCurrencyIndex(activity);
                Iterable iterable = activity.currencyOptions;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
                Iterator currencyIterator = iterable.iterator();
                while (currencyIterator.hasNext()) {
                    CurrencyEntity currencyEntity = (CurrencyEntity) currencyIterator.next();
                    int currencyId;
                    // With multi-currency off, currency id 1 is shown as the configured base
                    // currency instead. For example, with base index 3, an entry with id 1 is
                    // labeled with currency 3's name and symbol.
                    if (!multiCurrency && currencyEntity.getCurrencyId() == 1) {
                        currencyId = localCurrencyId;
                    } else {
                        currencyId = currencyEntity.getCurrencyId();
                    }
                    arrayList.add(AccountingStore.getCurrencyName(activity, currencyId) + " (" + AccountingStore.getCurrencySymbolFor(activity, currencyId) + ")");
                }
                // Labels keep the order of currencyOptions, so a chosen index matches a list
                // position. CurrencySelectListener gets the same flag and base id that were used
                // to build the labels.
                String[] items = (String[]) arrayList.toArray(new String[0]);
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
                dialog.setTitle("اختر عملة الحركة 💱");
                dialog.setItems((CharSequence[]) items, new CurrencySelectListener(activity, multiCurrency, localCurrencyId));
                dialog.show();
                return;
            case 3:
                int saveInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                // The usage limit is checked before any input; once it is reached, only the
                // activation dialog appears and nothing is saved.
                if (LicenseHelper.usageLimiter.isLimitReached(activity, 0)) {
                    LicenseHelper.showActivationDialog(activity);
                    return;
                }
                EditText editText = activity.foreignAmountInput;
                if (editText == null) {
                    Checks.throwUninitialized("etForeignAmount");
                    throw null;
                }
                // A trimmed text that does not parse yields null. Null, zero and negative amounts
                // all skip to the error path at the end of this case, which marks the amount field
                // and focuses it.
                Double amount = StringNumberParser.toDoubleOrNull(StringHelper.trim(editText.getText().toString()).toString());
                if (amount != null && !(amount.doubleValue() <= 0.0d)) {
                    AccountEntity currentAccount = activity.selectedAccount;
                    // With no account selected, the ACCOUNT_ID intent extra (default 0) is matched
                    // against the loaded accounts. The first match, or null, is stored as
                    // selectedAccount.
                    if (currentAccount == null) {
                        int intExtra = activity.getIntent().getIntExtra("ACCOUNT_ID", 0);
                        Iterator accountIterator = activity.accounts.iterator();
                        Object obj;
                        while (true) {
                            if (!accountIterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = accountIterator.next();
                            if (((AccountEntity) next).getAccountId() == intExtra) {
                                obj = next;
                                break;
                            }
                        }
                        AccountEntity foundAccount = (AccountEntity) obj;
                        activity.selectedAccount = foundAccount;
                        // No matching account: the error is shown on the account field and as a
                        // toast, and an unfiltered picker is opened.
                        if (foundAccount == null) {
                            TextInputLayout textInputLayout = activity.accountLayout;
                            if (textInputLayout == null) {
                                Checks.throwUninitialized("tilVoucherAccount");
                                throw null;
                            }
                            textInputLayout.setError("يرجى اختيار العميل أو الحساب المعني أولاً");
                            Toast.makeText(activity, "يرجى اختيار العميل أو الحساب المعني أولاً", 0).show();
                            activity.showAccountPicker("ALL");
                            return;
                        }
                    }
                    AccountEntity account = activity.selectedAccount;
                    Checks.checkNotNull(account);
                    CompoundButton compoundButton = activity.debitRadio;
                    if (compoundButton == null) {
                        Checks.throwUninitialized("rbDebit");
                        throw null;
                    }
                    // Checked debit means the chosen account is debited and the cash box credited;
                    // unchecked reverses both sides, as set further down.
                    boolean isChecked = compoundButton.isChecked();
                    // The last voucher type is remembered only for new generic vouchers, not for
                    // edits or expense/revenue screens.
                    if (!activity.isEditMode && !activity.isExpenseType && !activity.isRevenueType) {
                        AccountingStore.getSettingsPreferences(activity).edit().putString("last_voucher_type", isChecked ? "DEBIT" : "CREDIT").apply();
                    }
                    String voucherTitle = isChecked ? "سند قيد (عليه)" : "سند قبض (له)";
                    // New vouchers, and edits without a stored number, get "VOU-" plus ten digits
                    // of the current time to the minute. Two vouchers saved in the same minute
                    // therefore get the same number.
                    String documentNumber = (!activity.isEditMode || StringHelper.isBlank(activity.docNumber)) ? MessageFormatter.concat("VOU-", new SimpleDateFormat("yyMMddHHmm", Locale.US).format(new Date())) : activity.docNumber;
                    EditText editText2 = activity.descriptionInput;
                    if (editText2 == null) {
                        Checks.throwUninitialized("etDescription");
                        throw null;
                    }
                    String description = StringHelper.trim(editText2.getText().toString()).toString();
                    // An empty description becomes the voucher title, " - " and the account name.
                    if (description.length() <= 0) {
                        description = Preconditions2.join(voucherTitle, " - ", account.getAccountName());
                    }
                    // Cash box account that balances the entry: same currency first, then any cash box, then by name
                    Iterator cashIterator = activity.accounts.iterator();
                    Object cashMatch;
                    while (true) {
                        if (!cashIterator.hasNext()) {
                            cashMatch = null;
                            break;
                        }
                        Object next2 = cashIterator.next();
                        AccountEntity candidate = (AccountEntity) next2;
                        // First pass: an account whose type equals the cash-box word exactly and
                        // whose currency matches the voucher's.
                        if (Checks.areEqual(candidate.getAccountType(), "صندوق") && candidate.getCurrencyId() == activity.selectedCurrency.getCurrencyId()) {
                            cashMatch = next2;
                            break;
                        }
                    }
                    AccountEntity cashAccount = (AccountEntity) cashMatch;
                    if (cashAccount == null) {
                        Iterator anyCashIterator = activity.accounts.iterator();
                        Object anyCashMatch;
                        while (true) {
                            if (!anyCashIterator.hasNext()) {
                                anyCashMatch = null;
                                break;
                            }
                            Object next3 = anyCashIterator.next();
                            // Second pass: any account of that exact type, ignoring currency.
                            if (Checks.areEqual(((AccountEntity) next3).getAccountType(), "صندوق")) {
                                anyCashMatch = next3;
                                break;
                            }
                        }
                        cashAccount = (AccountEntity) anyCashMatch;
                        if (cashAccount == null) {
                            Iterator namedCashIterator = activity.accounts.iterator();
                            Object namedCashMatch;
                            while (true) {
                                if (!namedCashIterator.hasNext()) {
                                    namedCashMatch = null;
                                    break;
                                }
                                // Third pass: the first account whose name contains either cash
                                // keyword. The loop sets null when it runs out.
                                namedCashMatch = namedCashIterator.next();
                                AccountEntity namedCandidate = (AccountEntity) namedCashMatch;
                                if (StringHelper.contains(namedCandidate.getAccountName(), "صندوق", false) || StringHelper.contains(namedCandidate.getAccountName(), "كاش", false)) {
                                    break;
                                }
                            }
                            cashAccount = (AccountEntity) namedCashMatch;
                        }
                    }
                    // Without any balancing account the entry cannot be made, so the save stops
                    // here with a long toast.
                    if (cashAccount == null) {
                        Toast.makeText(activity, "لا يوجد صندوق نقدية مسجل في النظام لوزن القيد!", 1).show();
                        return;
                    }
                    int debitAccountId = isChecked ? account.getAccountId() : cashAccount.getAccountId();
                    int creditAccountId = isChecked ? cashAccount.getAccountId() : account.getAccountId();
                    // The currency settings are read again at save time, not reused from the
                    // picker.
                    boolean saveMultiCurrency = AccountingStore.isMultiCurrencyEnabled(activity);
                    int saveLocalCurrencyId = AccountingStore.getBaseCurrencyIndex(activity);
                    // Same id-1 substitution as in the currency chooser, so the stored name
                    // matches what the user saw.
                    String currencyName = AccountingStore.getCurrencyName(activity, !saveMultiCurrency && activity.selectedCurrency.getCurrencyId() == 1 ? saveLocalCurrencyId : activity.selectedCurrency.getCurrencyId());
                    // These activity fields are filled before the credit-limit check, so they stay
                    // set even when that check aborts the save.
                    activity.referenceNumber = documentNumber;
                    activity.voucherType = voucherTitle;
                    activity.amount = amount.doubleValue();
                    activity.currencyName = currencyName;
                    activity.accountNameOverride = account.getAccountName();
                    activity.selectedAccountId = account.getAccountId();
                    activity.phoneNumber = LicenseHelper.normalizePhone(StringHelper.trim(!StringHelper.isBlank(account.getPhone()) ? account.getPhone() : account.getSecondaryPhone()).toString());
                    activity.addressText = StringHelper.trim(account.getAddress()).toString();
                    StringHelper.trim(account.getTaxNumber()).toString();
                    activity.notifyChannel = account.getPreferredNotificationType();
                    activity.shareFormat = account.getVoucherNotificationFormat();
                    activity.memo = description;
                    activity.pendingIsCredit = !isChecked;
                    // When editing a voucher of this account, its previous amount is taken out of the balance first
                    boolean sameAccountEdit = activity.isEditMode && (activity.accountId == 0 || activity.accountId == account.getAccountId());
                    // The old amount is converted from its recorded currency into the account's
                    // currency with amount × rate(old) / rate(account). For example, 100 at rate 2
                    // into an account at rate 4 gives 50.
                    double previousEffect = sameAccountEdit && activity.previousAmount > 0.0d ? (account.getCurrencyId() == activity.currencyIdExtra ? activity.previousAmount : (activity.previousAmount * AccountingStore.getExchangeRate(activity, activity.currencyIdExtra)) / AccountingStore.getExchangeRate(activity, account.getCurrencyId())) : 0.0d;
                    // The old effect is undone: a previous debit is subtracted and a previous
                    // credit added back. For example, a balance of 500 with a prior debit effect
                    // of 50 becomes 450.
                    double currentBalance = sameAccountEdit && activity.previousAmount > 0.0d ? (activity.isDebit ? account.getCurrentBalance() - previousEffect : account.getCurrentBalance() + previousEffect) : account.getCurrentBalance();
                    // True only when multi-currency is off and both the account and voucher
                    // currencies are each either the base index or id 1. In that case they are
                    // treated as one currency.
                    boolean sameLocalCurrency = (saveMultiCurrency || !(account.getCurrencyId() == saveLocalCurrencyId || account.getCurrencyId() == 1) || !(activity.selectedCurrency.getCurrencyId() == saveLocalCurrencyId || activity.selectedCurrency.getCurrencyId() == 1)) ? false : true;
                    // Otherwise the voucher amount is moved into the account's currency. For
                    // example, 30 at rate 3 into an account at rate 1.5 gives 60.
                    double convertedAmount = (account.getCurrencyId() == activity.selectedCurrency.getCurrencyId() || sameLocalCurrency) ? amount.doubleValue() : (amount.doubleValue() * AccountingStore.getExchangeRate(activity, activity.selectedCurrency.getCurrencyId())) / AccountingStore.getExchangeRate(activity, account.getCurrencyId());
                    // A debit raises the projected balance and a credit lowers it.
                    activity.balanceAmount = isChecked ? currentBalance + convertedAmount : currentBalance - convertedAmount;
                    // The limit applies only to debits and only when a positive limit is set; a
                    // limit of 0 means no check.
                    if (isChecked && account.getCreditLimit() > 0.0d && activity.balanceAmount > account.getCreditLimit()) {
                        double excess = activity.balanceAmount - account.getCreditLimit();
                        // Headroom is limit minus current balance in the account's currency,
                        // clamped at 0. It is then converted into the voucher's currency. For
                        // example, limit 1000 and balance 900 give 100, which becomes 50 at
                        // account rate 1.5 and voucher rate 3.
                        double maxAmount = RangesKt.coerceAtLeast(account.getCreditLimit() - currentBalance, 0.0d);
                        if (account.getCurrencyId() != activity.selectedCurrency.getCurrencyId() && !sameLocalCurrency) {
                            double voucherRate = AccountingStore.getExchangeRate(activity, activity.selectedCurrency.getCurrencyId());
                            maxAmount = (AccountingStore.getExchangeRate(activity, account.getCurrencyId()) * maxAmount) / voucherRate;
                        }
                        String symbol = AccountingStore.getCurrencySymbolFor(activity, account.getCurrencyId());
                        String voucherCurrencyName = activity.selectedCurrency.getCurrencyName();
                        String accountName = account.getAccountName();
                        Locale locale = Locale.US;
                        String limitText = Preconditions2.format(new Object[]{Double.valueOf(account.getCreditLimit())}, 1, locale, "%,.2f", "format(...)");
                        String balanceText = Preconditions2.format(new Object[]{Double.valueOf(currentBalance)}, 1, locale, "%,.2f", "format(...)");
                        String amountText = Preconditions2.format(new Object[]{Double.valueOf(convertedAmount)}, 1, locale, "%,.2f", "format(...)");
                        String totalText = Preconditions2.format(new Object[]{Double.valueOf(activity.balanceAmount)}, 1, locale, "%,.2f", "format(...)");
                        String excessText = Preconditions2.format(new Object[]{Double.valueOf(excess)}, 1, locale, "%,.2f", "format(...)");
                        String maxText = Preconditions2.format(new Object[]{Double.valueOf(maxAmount)}, 1, locale, "%,.2f", "format(...)");
                        // Every figure except the last carries the account's currency symbol. The
                        // final maximum is followed by the voucher currency's name, because
                        // maxAmount was converted into that currency.
                        StringBuilder builder = Preconditions2.builderOf("\n            ⚠️ لا يمكن حفظ السند لأن رصيد العميل سيتجاوز سقف المديونية المحدد له!\n            \n            👤 الحساب: ", accountName, "\n            🛑 سقف المديونية المسموح: ", limitText, " ");
                        Preconditions2.appendAll(builder, symbol, "\n            📊 الرصيد الحالي: ", balanceText, " ");
                        Preconditions2.appendAll(builder, symbol, "\n            ➕ مبلغ السند المطلوب قيده: ", amountText, " ");
                        Preconditions2.appendAll(builder, symbol, "\n            🔴 الرصيد الإجمالي المتوقع: ", totalText, " ");
                        Preconditions2.appendAll(builder, symbol, "\n            ⚠️ مقدار التجاوز عن السقف: ", excessText, " ");
                        Preconditions2.appendAll(builder, symbol, "\n            \n            💡 أقصى مبلغ يمكن قيده حالياً دون تجاوز السقف هو: ", maxText, " ");
                        String message = StringsKt.trimIndent(builder.append(voucherCurrencyName).append("\n        ").toString());
                        MaterialAlertDialogBuilder limitDialog = new MaterialAlertDialogBuilder(activity);
                        limitDialog.setTitle("تجاوز سقف المديونية ⚠️");
                        limitDialog.setMessage(message);
                        limitDialog.setNegativeButton("إلغاء", null);
                        // The adjust button appears only when some headroom remains.
                        // AmountSetClickListener receives the same unrounded maxAmount that the
                        // label shows to two decimals.
                        if (maxAmount > 0.0d) {
                            limitDialog.setPositiveButton(MessageFormatter.wrap("ضبط المبلغ إلى الحد الأقصى (", Preconditions2.format(new Object[]{Double.valueOf(maxAmount)}, 1, locale, "%.2f", "format(...)"), ")"), new AmountSetClickListener(activity, maxAmount, 1));
                        }
                        limitDialog.show();
                        return;
                    }
                    // The raw amount is passed in the voucher's currency together with that
                    // currency's rate; editEntryId comes from voucherId.
                    double rate = AccountingStore.getExchangeRate(activity, activity.selectedCurrency.getCurrencyId());
                    JournalViewModel model = activity.getViewModel();
                    int voucherCurrencyId = activity.selectedCurrency.getCurrencyId();
                    double doubleValue = amount.doubleValue();
                    long timeInMillis = activity.calendar.getTimeInMillis();
                    int editEntryId = activity.voucherId;
                    int ledgerAccountId = account.getAccountId();
                    Checks.notnull(documentNumber, "documentNumber");
                    Checks.notnull(description, "description");
                    // The save runs asynchronously in the view model's scope with default start,
                    // and this handler returns without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveVoucherBlock(model, doubleValue, rate, editEntryId, timeInMillis, documentNumber, description, voucherTitle, debitAccountId, voucherCurrencyId,
                            creditAccountId, ledgerAccountId, null));
                    return;
                }
                // Reached only for a missing, unparsable or non-positive amount.
                TextView textView = activity.foreignAmountInput;
                if (textView == null) {
                    Checks.throwUninitialized("etForeignAmount");
                    throw null;
                }
                textView.setError("الرجاء إدخال المبلغ");
                EditText editText3 = activity.foreignAmountInput;
                if (editText3 == null) {
                    Checks.throwUninitialized("etForeignAmount");
                    throw null;
                }
                editText3.requestFocus();
                return;
            case 4:
                int suggestInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                // The stored recent descriptions are loaded into the field's adapter first, so the
                // dropdown lists them; with none, only a toast is shown.
                if (!activity.recentDescriptions.isEmpty()) {
                    activity.setDescriptionSuggestions(activity.recentDescriptions);
                    AutoCompleteTextView autoCompleteTextView = activity.descriptionInput;
                    if (autoCompleteTextView != null) {
                        autoCompleteTextView.showDropDown();
                        return;
                    } else {
                        Checks.throwUninitialized("etDescription");
                        throw null;
                    }
                }
                Toast.makeText(activity, "لا توجد عمليات سابقة مسجلة لهذا الحساب لاقتباس البيان منها", 0).show();
                return;
            case 5:
                int focusInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                // Unlike action 4, this only opens the dropdown when suggestions exist and the
                // field is blank; in every other case it does nothing.
                if (!activity.recentDescriptions.isEmpty()) {
                    EditText editText4 = activity.descriptionInput;
                    if (editText4 == null) {
                        Checks.throwUninitialized("etDescription");
                        throw null;
                    }
                    Editable text = editText4.getText();
                    if (text == null || StringHelper.isBlank(text)) {
                        AutoCompleteTextView autoCompleteTextView2 = activity.descriptionInput;
                        if (autoCompleteTextView2 != null) {
                            autoCompleteTextView2.showDropDown();
                            return;
                        } else {
                            Checks.throwUninitialized("etDescription");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 6:
                // Action 6 and every unlisted code behave the same: the activity is closed without
                // saving.
                int backInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                activity.finish();
                return;
            default:
                int closeInit = VoucherActivity.initialFlag;
                Checks.notnull(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
