/*
 * Runs the form for entering a new voucher or editing an existing one against a single account.
 * onCreate binds the views and reads the intent extras; a positive voucher id switches to edit
 * mode. It then prefills the title, amount, radios and currency, attaches listeners and starts
 * three coroutines in the lifecycle scope. The account picker is a bottom sheet: showAccountPicker
 * sets up shared kind and query holders, and applyKindFilter and filterAccounts rebuild its list
 * from them, while selectAccount applies a chosen account to the form. Currency choice drives
 * display, because updateCurrencyForAccount and selectDefaultCurrency change selectedCurrency and
 * then call updateCurrencyBadge, which always calls updateAmountInWords. buildVoucherBitmap reads
 * the activity's fields and the store's company settings and hands them to VoucherExporter to
 * draw.
 */
package com.yourname.qaqaccounting.ui.journal;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.AccountPickerAdapter;
import app.core.AccountingStore;
import app.core.ActionCallback;
import app.core.ActionClickListener2;
import app.core.AmountAdjustClickListener;
import app.core.AuthManager;
import app.core.ConsumeClickListener;
import app.core.DescriptionWatcher;
import kotlin.collections.EmptyList;
import app.core.FileRef;
import app.core.FilterRadioListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.JournalLoadTask2;
import app.core.MultiActionClickListener;
import app.core.LicenseHelper;
import kotlin.collections.CollectionsKt;
import app.core.ListUtils;
import app.core.MessageFormatter;
import app.core.MiscUtils;
import app.core.PickerDismissListener;
import app.core.Preconditions2;
import app.core.RecentDescriptionsCoroutine;
import kotlin.jvm.internal.Reflection;
import app.core.ScrollFocusListener;
import app.core.StringNumberParser;
import app.core.StringUtils;
import app.core.TextChangeWatcher;
import app.core.ViewAndItemComparator;
import app.core.ViewModelDelegate;
import app.core.CreationExtrasProducer;
import app.core.VoucherClickListener;
import app.core.VoucherCollectContinuation;
import app.core.VoucherDefaultsLoader;
import app.core.VoucherExporter;
import app.core.VoucherFilterClickListener;
import app.core.VoucherRunnable;
import app.core.VoucherSuggestionAdapter;
import app.core.VoucherSyncCoroutine;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point, so super.onCreate must run before any injected dependency is used; onCreate
 * keeps that order.
 */
@AndroidEntryPoint
public final class VoucherActivity extends Hilt_VoucherActivity {

    public static final int initialFlag = 0;
    /**
     * Accounts offered by the picker; it starts as the shared immutable empty list, and
     * showAccountPicker refuses to open while it is empty.
     */
    public List accounts;
    /**
     * Null until selectAccount runs. buildVoucherBitmap falls back from it for the name, number,
     * phone and address, updateCurrencyForAccount returns early on null, and onResume treats
     * non-null as a reason to refocus the amount.
     */
    public AccountEntity selectedAccount;
    /**
     * ACCOUNT_ID intent extra, 0 when absent; a positive value changes the new-voucher title and
     * makes onCreate and onResume schedule amount focus.
     */
    public int accountId;
    /**
     * Number printed in the voucher code; when it is 0 or less, buildVoucherBitmap uses
     * selectedAccount's id instead.
     */
    public int selectedAccountId;
    /**
     * Amount printed on the voucher image and spelled out in its words line by buildVoucherBitmap.
     */
    public double amount;
    /**
     * DESCRIPTION extra, or "" when missing; in edit mode a non-blank value is copied into the
     * description field.
     */
    public String description;
    /**
     * DOC_NUMBER extra, or "" when missing.
     */
    public String docNumber;
    /**
     * ENTRY_DATE extra in epoch milliseconds; it moves the calendar only in edit mode and only
     * when positive, so new vouchers keep the current date.
     */
    public long entryDate;
    /**
     * CURRENCY_ID extra, where 0 means none. A positive value picks the starting currency for new
     * vouchers and in selectDefaultCurrency, and in edit mode it also picks the previous-amount
     * label.
     */
    public int currencyIdExtra;
    /**
     * AMOUNT extra. In edit mode a positive value shows the previous-amount line and prefills the
     * amount field, while 0 or less starts VoucherDefaultsLoader.
     */
    public double previousAmount;
    /**
     * Starts true and is overwritten by the IS_DEBIT extra and later by onVoucherTypeChanged
     * whenever the radio group changes.
     */
    public boolean isDebit;
    /**
     * Set only for new vouchers, from VOUCHER_ACTION or ACCOUNT_TYPE; it stays false in edit mode.
     */
    public boolean isRevenueType;
    public boolean isExpenseType;
    /**
     * True exactly when voucherId is positive. It blocks automatic currency changes and switches
     * titles to their edit wording.
     */
    public boolean isEditMode;
    /**
     * Resolved in onCreate from ENTRY_ID first, then VOUCHER_ID read as a long and then as an int.
     */
    public int voucherId;
    public boolean pendingFlag;
    /**
     * Balance passed to the voucher drawer; a negative value sets its isNegative flag.
     */
    public double balanceAmount;
    /**
     * When true, selecting an account leaves the chosen currency alone.
     */
    public boolean currencyLocked;
    /**
     * Resolved on the first getViewModel call, so the view model is created lazily and then
     * reused.
     */
    public final Lazy viewModelLazy;
    /**
     * View references assigned by findViewById in onCreate. The static helpers check most of them
     * and throw UninitializedPropertyAccessException, naming the layout id, if used before
     * binding.
     */
    public View rootLayout;
    public View cardContainer;
    public TextView titleView;
    public TextInputLayout accountLayout;
    public TextInputEditText accountInput;
    public View accountBadge;
    public TextView accountTypeView;
    public TextView balanceView;
    public MaterialButton changeAccountButton;
    public TextView previousAmountView;
    public TextInputLayout dateLayout;
    public TextInputEditText dateInput;
    public RadioGroup typeGroup;
    public RadioButton debitRadio;
    public RadioButton creditRadio;
    public TextView currencyBadge;
    public EditText foreignAmountInput;
    public View amountWordsLayout;
    public TextView amountWordsView;
    public TextInputLayout descriptionLayout;
    public AutoCompleteTextView descriptionInput;
    public HorizontalScrollView recentScroll;
    public LinearLayout recentContainer;
    /**
     * Starts as the shared empty list; selectAccount resets it to empty for accounts whose id is 0
     * or less.
     */
    public List recentDescriptions;
    public MaterialButton saveButton;
    public MaterialButton cancelButton;
    public ProgressBar progressBar;
    /**
     * Fixed list of four built-in currencies with ids 1 to 4. onCreate searches it for the
     * starting and edit-mode currency.
     */
    public final List currencies;
    /**
     * Starts as the same list object as currencies. updateCurrencyForAccount and
     * selectDefaultCurrency search this field rather than currencies, so they see a replacement
     * list once one is assigned.
     */
    public List currencyOptions;
    /**
     * Every assignment in this class takes an element of a currency list, so it is not null once
     * the constructor finishes.
     */
    public CurrencyEntity selectedCurrency;
    /**
     * Holds the voucher date. It starts at the current time, moves to ENTRY_DATE in edit mode, is
     * shown in the date field and is printed by buildVoucherBitmap.
     */
    public final Calendar calendar;
    /**
     * Locale.US keeps the shown date in ASCII digits whatever the device locale.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * buildVoucherBitmap treats the voucher as a receipt when this contains "قبض" or "له"; any
     * other value gives the journal-entry title.
     */
    public String voucherType;
    public String referenceNumber;
    /**
     * When non-blank, this wins over the selected account's name on the printed voucher.
     */
    public String accountNameOverride;
    public String currencyName;
    /**
     * A non-blank phone or address here overrides the account's own value on the printed voucher.
     */
    public String phoneNumber;
    public String addressText;
    /**
     * A blank memo prints the default text "مناولة / قيد حساب" instead.
     */
    public String memo;
    public String logoMode;
    public String stampMode;
    public String notifyChannel;
    public String shareFormat;
    public boolean pendingIsCredit;

    /**
     * String fields start as "" rather than null, so the isBlank and contains checks in
     * buildVoucherBitmap work before anything is entered.
     */
    public VoucherActivity() {
        ViewModelDelegate factoryProducer = new ViewModelDelegate(this, 10);
        // Uses androidx ViewModelLazy with arguments in the order class, store producer, factory
        // producer and extras producer. The delegate tagged 11 therefore supplies the store and
        // the one tagged 10 supplies the factory.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(JournalViewModel.class),
                new ViewModelDelegate(this, 11), factoryProducer, new CreationExtrasProducer(this, 5));
        // One immutable empty list is shared by recentDescriptions and accounts, so code must
        // assign new lists to these fields rather than add elements to them.
        EmptyList emptyList = EmptyList.INSTANCE;
        recentDescriptions = emptyList;
        isDebit = true;
        description = "";
        docNumber = "";
        // The first entry, id 1 and code "YEM", comes first in the list and becomes the initial
        // selection just below.
        currencies = CollectionsKt.listOf(new CurrencyEntity[]{
                new CurrencyEntity(1, "YEM", "ريال يمني", 1.0, true),
                new CurrencyEntity(2, "SAR", "ريال سعودي", 140.0, false),
                new CurrencyEntity(3, "USD", "دولار أمريكي", 530.0, false),
                new CurrencyEntity(4, "EUR", "يورو", 570.0, false)});
        accounts = emptyList;
        currencyOptions = currencies;
        // Stays the selection when no later lookup finds a matching id.
        selectedCurrency = (CurrencyEntity) ListUtils.first(currencies);
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        referenceNumber = "";
        voucherType = "";
        currencyName = "";
        accountNameOverride = "";
        phoneNumber = "";
        addressText = "";
        memo = "";
        logoMode = "NONE";
        stampMode = "IMAGE";
    }

    /**
     * Applies a chosen account to the form: it fills the name, clears any field error, shows the
     * badge with type and balance, picks the radio and title from the type, may follow the
     * account's currency, refreshes recent descriptions and queues amount focus. It needs
     * onCreate's view binding first, or the lateinit checks throw.
     */
    public static final void selectAccount(VoucherActivity activity, AccountEntity account) {
        activity.selectedAccount = account;
        TextInputEditText textInputEditText = activity.accountInput;
        if (textInputEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etVoucherAccount");
            textInputEditText = null;
        }
        textInputEditText.setText(account.getAccountName());
        TextInputLayout textInputLayout = activity.accountLayout;
        if (textInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tilVoucherAccount");
            textInputLayout = null;
        }
        textInputLayout.setError(null);
        View view = activity.accountBadge;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutVoucherAccountBadge");
            view = null;
        }
        view.setVisibility(0);
        TextView textView = activity.accountTypeView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountType");
            textView = null;
        }
        textView.setText(account.getAccountType());
        // The balance is formatted as an absolute value, with the sign shown by label and colour
        // instead; for example, -1234.5 shows as "1,234.50" in green with "له".
        NumberFormat nf = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US));
        double accBal = account.getCurrentBalance();
        String formattedBal = nf.format(Math.abs(accBal));
        // The symbol comes from the account's own currency id, not from the currency currently
        // selected on the form.
        String curSym = AccountingStore.getCurrencySymbolFor(activity, account.getCurrencyId());
        String limitStr = "";
        // The credit-limit suffix is added only for a positive limit; for example, a limit of 5000
        // adds " | سقف: 5,000.00 " and the symbol, while 0 adds nothing.
        if (account.getCreditLimit() > 0.0) {
            limitStr = MessageFormatter.format(" | سقف: ", nf.format(account.getCreditLimit()), " ", curSym);
        }
        // A positive balance is labelled "عليه" in red, a negative one "له" in green, and exactly
        // zero "متزن" in grey.
        if (accBal > 0.0) {
            TextView textView2 = activity.balanceView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountBalance");
                textView2 = null;
            }
            textView2.setText(Preconditions2.builderOf("الرصيد: ", formattedBal, " ", curSym, " (عليه 🔴)").append(limitStr).toString());
            TextView textView3 = activity.balanceView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountBalance");
                textView3 = null;
            }
            textView3.setTextColor(Color.parseColor("#C62828"));
        } else if (accBal < 0.0) {
            TextView textView4 = activity.balanceView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountBalance");
                textView4 = null;
            }
            textView4.setText(Preconditions2.builderOf("الرصيد: ", formattedBal, " ", curSym, " (له 🟢)").append(limitStr).toString());
            TextView textView5 = activity.balanceView;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountBalance");
                textView5 = null;
            }
            textView5.setTextColor(Color.parseColor("#2E7D32"));
        } else {
            TextView textView6 = activity.balanceView;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountBalance");
                textView6 = null;
            }
            // The zero case writes the literal "0.00" instead of using the formatter, which gives
            // the same text.
            textView6.setText("الرصيد: 0.00 " + curSym + " (متزن)" + limitStr);
            TextView textView7 = activity.balanceView;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherAccountBalance");
                textView7 = null;
            }
            textView7.setTextColor(Color.parseColor("#757575"));
        }
        // The account type decides the radio. Text containing "مصروف" checks debit, text
        // containing "إيراد" checks credit, and any other type leaves the radios as they are and
        // only sets a generic title. Each title uses its edit wording when isEditMode is set.
        String accountType = account.getAccountType();
        if (StringUtils.contains(accountType, "مصروف", false)) {
            RadioButton radioButton = activity.debitRadio;
            if (radioButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbDebit");
                radioButton = null;
            }
            radioButton.setChecked(true);
            TextView textView8 = activity.titleView;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherTitle");
                textView8 = null;
            }
            textView8.setText(activity.isEditMode ? MessageFormatter.format("تعديل مصروف لـ: ", account.getAccountName()) : MessageFormatter.format("تسجيل مصروف لـ: ", account.getAccountName(), " 💸"));
        } else if (StringUtils.contains(accountType, "إيراد", false)) {
            RadioButton radioButton2 = activity.creditRadio;
            if (radioButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbCredit");
                radioButton2 = null;
            }
            radioButton2.setChecked(true);
            TextView textView9 = activity.titleView;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherTitle");
                textView9 = null;
            }
            textView9.setText(activity.isEditMode ? MessageFormatter.format("تعديل إيراد لـ: ", account.getAccountName()) : MessageFormatter.format("تسجيل إيراد لـ: ", account.getAccountName(), " 💰"));
        } else {
            TextView textView10 = activity.titleView;
            if (textView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvVoucherTitle");
                textView10 = null;
            }
            textView10.setText(activity.isEditMode ? MessageFormatter.format("تعديل حركة لـ: ", account.getAccountName()) : MessageFormatter.format("تسجيل حركة لـ: ", account.getAccountName()));
        }
        // The currency follows the account only for new, unlocked vouchers;
        // updateCurrencyForAccount repeats the same guard itself.
        if (!activity.currencyLocked && !activity.isEditMode) {
            activity.updateCurrencyForAccount();
        }
        // An id of 0 or less hides the recent-descriptions strip and removes the autocomplete
        // adapter. A positive id starts RecentDescriptionsCoroutine in the lifecycle scope, which
        // is cancelled when the activity is destroyed.
        int currentFocusAccId = account.getAccountId();
        if (currentFocusAccId <= 0) {
            View view2 = activity.recentScroll;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hsvRecentDescriptions");
                view2 = null;
            }
            view2.setVisibility(8);
            activity.recentDescriptions = EmptyList.INSTANCE;
            AutoCompleteTextView autoCompleteTextView = activity.descriptionInput;
            if (autoCompleteTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etDescription");
                autoCompleteTextView = null;
            }
            autoCompleteTextView.setAdapter(null);
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentDescriptionsCoroutine(activity, currentFocusAccId, null));
        }
        // Always runs, so every account selection queues a delayed amount-focus task.
        activity.scheduleForeignAmountFocus();
    }

    /**
     * Builds the picker list in stages: the system-account rule, then the kind filter, then the
     * text query, then sorting. It replaces the adapter's items and toggles the empty-state view.
     * currentKind and currentQuery are the holders shared with the search watcher and the chips,
     * so each call sees their latest values.
     */
    public static final void filterAccounts(VoucherActivity activity, FileRef currentKind, FileRef currentQuery, AccountPickerAdapter adapter, TextView tvEmpty, RecyclerView rvList) {
        Iterable iterable = activity.accounts;
        ArrayList list = new ArrayList<>();
        for (Object element : iterable) {
            AccountEntity it = (AccountEntity) element;
            // System accounts are hidden, except account 1 and cash accounts
            if (it.isSystemAccount() && it.getAccountId() != 1 && !StringUtils.contains(it.getAccountName(), "نقدي", false)) {
                continue;
            }
            list.add(element);
        }
        // The value must not be null, because a Java string switch throws NullPointerException on
        // null. "ALL" and any unknown kind fall to default and keep the whole visible list.
        String str = (String) currentKind.value;
        switch (str) {
            case "REVENUE": {
                ArrayList destination2 = new ArrayList<>();
                for (Object element2 : list) {
                    AccountEntity it2 = (AccountEntity) element2;
                    if (StringUtils.contains(it2.getAccountType(), "إيراد", false)) {
                        destination2.add(element2);
                    }
                }
                list = destination2;
                break;
            }
            case "EXPENSE": {
                ArrayList destination3 = new ArrayList<>();
                for (Object element3 : list) {
                    AccountEntity it3 = (AccountEntity) element3;
                    if (StringUtils.contains(it3.getAccountType(), "مصروف", false)) {
                        destination3.add(element3);
                    }
                }
                list = destination3;
                break;
            }
            // Customers also include accounts whose name contains "نقدي", so cash accounts appear
            // under both the customer and cash tabs.
            case "CUSTOMER": {
                ArrayList destination4 = new ArrayList<>();
                for (Object element4 : list) {
                    AccountEntity it4 = (AccountEntity) element4;
                    if (StringUtils.contains(it4.getAccountType(), "عميل", false) || StringUtils.contains(it4.getAccountName(), "نقدي", false)) {
                        destination4.add(element4);
                    }
                }
                list = destination4;
                break;
            }
            case "SUPPLIER": {
                ArrayList destination5 = new ArrayList<>();
                for (Object element5 : list) {
                    AccountEntity it5 = (AccountEntity) element5;
                    if (StringUtils.contains(it5.getAccountType(), "مورد", false)) {
                        destination5.add(element5);
                    }
                }
                list = destination5;
                break;
            }
            // Cash matches by name substring "نقدي" or by an account type exactly equal to
            // "صندوق"; the type test here is exact, not a substring.
            case "CASH": {
                ArrayList destination6 = new ArrayList<>();
                for (Object element6 : list) {
                    AccountEntity it6 = (AccountEntity) element6;
                    if (StringUtils.contains(it6.getAccountName(), "نقدي", false) || Intrinsics.areEqual(it6.getAccountType(), "صندوق")) {
                        destination6.add(element6);
                    }
                }
                list = destination6;
                break;
            }
            default:
                break;
        }
        // The query filter is skipped for an empty query. Otherwise
        // LicenseHelper.matchesNameFilter decides each account from its name, both phones and its
        // id.
        if (((CharSequence) currentQuery.value).length() > 0) {
            ArrayList destination7 = new ArrayList<>();
            for (Object element7 : list) {
                AccountEntity acc = (AccountEntity) element7;
                if (LicenseHelper.matchesNameFilter((String) currentQuery.value, acc.getAccountName(), acc.getPhone(), acc.getSecondaryPhone(), acc.getAccountId())) {
                    destination7.add(element7);
                }
            }
            list = destination7;
        }
        // Sorting runs after all filtering, so it orders only what the adapter will show.
        List finalList = ListUtils.sortedWith(list, new ViewAndItemComparator(14));
        // Both branches replace the items and call notifyDataSetChanged, which redraws the whole
        // list on every keystroke or chip change.
        switch (adapter.viewType) {
            case 0:
                adapter.items = finalList;
                adapter.notifyDataSetChanged();
                break;
            default:
                adapter.items = finalList;
                adapter.notifyDataSetChanged();
                break;
        }
        // The empty-state text shows only when no account survives the filters; the list view is
        // hidden at the same time.
        if (list.isEmpty()) {
            tvEmpty.setVisibility(0);
            rvList.setVisibility(8);
        } else {
            tvEmpty.setVisibility(8);
            rvList.setVisibility(0);
        }
    }

    /**
     * Stores the new kind in the shared holder before refiltering, so the search watcher also uses
     * it afterwards. It relabels the add button, highlights the tapped chip with the brand colour
     * and white text (-1), resets the others to a transparent background with high-contrast text,
     * and refilters with the current query kept.
     */
    public static final void applyKindFilter(FileRef currentKind, List allChipsList, MaterialButton btnAdd, VoucherActivity activity, FileRef currentQuery, AccountPickerAdapter adapter, TextView tvEmpty, RecyclerView rvList, MaterialButton btn, String kind) {
        currentKind.value = kind;
        updateAddButtonText(btnAdd, currentKind);
        for (MaterialButton btnChip : (List<MaterialButton>) allChipsList) {
            if (Intrinsics.areEqual(btnChip, btn)) {
                btnChip.setBackgroundColor(activity.getResources().getColor(com.qaq.account.R.color.brand_primary, activity.getTheme()));
                btnChip.setTextColor(-1);
            } else {
                btnChip.setBackgroundColor(0);
                btnChip.setTextColor(activity.getResources().getColor(com.qaq.account.R.color.text_high_contrast, activity.getTheme()));
            }
        }
        filterAccounts(activity, currentKind, currentQuery, adapter, tvEmpty, rvList);
    }

    /**
     * CASH, CUSTOMER and any other kind, including "ALL", all show the new-customer label; only
     * EXPENSE, REVENUE and SUPPLIER get their own. A null kind throws in the switch.
     */
    public static final void updateAddButtonText(MaterialButton btnAdd, FileRef currentKind) {
        String kind = (String) currentKind.value;
        switch (kind) {
            case "CASH":
                btnAdd.setText("+ عميل جديد 👤");
                break;
            case "CUSTOMER":
                btnAdd.setText("+ عميل جديد 👤");
                break;
            case "EXPENSE":
                btnAdd.setText("+ مصروف جديد 💸");
                break;
            case "REVENUE":
                btnAdd.setText("+ إيراد جديد 💰");
                break;
            case "SUPPLIER":
                btnAdd.setText("+ مورد جديد 🚚");
                break;
            default:
                btnAdd.setText("+ عميل جديد 👤");
                break;
        }
    }

    /**
     * Builds the printable voucher image for the current entry.
     */
    public static final Bitmap buildVoucherBitmap(VoucherActivity activity) {
        // The date comes from the voucher's calendar, but the time is the current clock formatted
        // in the Arabic locale, so it reflects when the image was built rather than the entry.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(activity.calendar.getTime());
        String timeStr = new SimpleDateFormat("hh:mm:ss a", new Locale("ar")).format(new Date());
        // The words use the amount and currencyName fields, followed by the suffix " لا غير".
        String amountWords = Preconditions2.join(MiscUtils.toArabicCurrencyWords(activity.amount, activity.currencyName), " لا غير");
        String logoPath = AccountingStore.getCustomLogoPath(activity);
        Bitmap bmpLogo = null;
        // The logo is used only when the stored path is non-blank and the file exists.
        // BitmapFactory.decodeFile returns null for an undecodable file, and the catch also leaves
        // bmpLogo null, so the voucher is drawn without a logo.
        if (!StringUtils.isBlank(logoPath) && new File(logoPath).exists()) {
            try {
                bmpLogo = BitmapFactory.decodeFile(logoPath);
            } catch (Exception e) {
                // The logo is optional; render without it
            }
        }
        // The receipt flag chooses both the title and the isReceipt argument passed to the drawer.
        boolean isReceipt = StringUtils.contains(activity.voucherType, "قبض", false) || StringUtils.contains(activity.voucherType, "له", false);
        String title = isReceipt ? "سند قبض" : "سند قيد";
        // Name precedence: a non-blank override first, then the selected account's name, then
        // whatever text is in the account field.
        String accountName = activity.accountNameOverride;
        if (StringUtils.isBlank(accountName)) {
            AccountEntity accountEntity = activity.selectedAccount;
            if (accountEntity == null || (accountName = accountEntity.getAccountName()) == null) {
                TextInputEditText textInputEditText = activity.accountInput;
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etVoucherAccount");
                    textInputEditText = null;
                }
                accountName = Preconditions2.textOf(textInputEditText);
            }
        }
        // Number precedence: selectedAccountId when positive, then selectedAccount's id, then 0.
        int accountNumber = activity.selectedAccountId;
        if (accountNumber <= 0) {
            AccountEntity accountEntity = activity.selectedAccount;
            accountNumber = accountEntity != null ? accountEntity.getAccountId() : 0;
        }
        // When no positive number exists, the code is derived from the name's hash so the same
        // name always gives the same code. For example, a hash of -123456789 has an absolute value
        // of 123456789, and 123456789 % 10000 gives 6789, so the code is "ACC-6789".
        String accountCode = Preconditions2.join("ACC-", accountNumber <= 0 ? Math.abs(accountName.hashCode()) % 10000 : accountNumber);
        double balanceVal = activity.balanceAmount;
        boolean isNegative = balanceVal < 0.0;
        DecimalFormat amountFormat = VoucherExporter.moneyFormat;
        // The company header fields come from AccountingStore settings, not from the account. The
        // same getCompanyPhone value fills both phone parameters of the drawer.
        String companyName = AccountingStore.getCompanyName(activity);
        String companyAddress = AccountingStore.getCompanyAddress(activity);
        String companyPhone = AccountingStore.getCompanyPhone(activity);
        String companyNameEn = AccountingStore.getCompanyNameEn(activity);
        String companyAddressEn = AccountingStore.getCompanyAddressEn(activity);
        String companyPhone2 = AccountingStore.getCompanyPhone(activity);
        String referenceValue = activity.referenceNumber;
        String phoneValue = activity.phoneNumber;
        String addressValue = "";
        // Phone precedence: a non-blank phoneNumber, then the account's phone, then "" when there
        // is no account or its phone is null.
        if (StringUtils.isBlank(phoneValue)) {
            AccountEntity accountEntity = activity.selectedAccount;
            if (accountEntity != null) {
                phoneValue = accountEntity.getPhone();
                if (phoneValue == null) {
                    phoneValue = "";
                }
            } else {
                phoneValue = "";
            }
        }
        String addressOverride = activity.addressText;
        // Address precedence matches the phone's: a non-blank addressText, then the account's
        // non-null address, otherwise the "" set above.
        if (StringUtils.isBlank(addressOverride)) {
            AccountEntity accountEntity = activity.selectedAccount;
            if (accountEntity != null) {
                String address = accountEntity.getAddress();
                if (address != null) {
                    addressValue = address;
                }
            }
        } else {
            addressValue = addressOverride;
        }
        double amountValue = activity.amount;
        String currencyValue = activity.currencyName;
        String memoText = activity.memo;
        String memoValue = StringUtils.isBlank(memoText) ? "مناولة / قيد حساب" : memoText;
        // All arguments are positional, so their order must match drawVoucherBitmap's parameter
        // list exactly; swapping two strings would print them in each other's places.
        return VoucherExporter.drawVoucherBitmap(activity, companyName, companyAddress, companyPhone, companyNameEn, companyAddressEn, companyPhone2,
                title, referenceValue, dateStr, timeStr, accountCode, accountName, amountValue, currencyValue, amountWords, memoValue, bmpLogo,
                balanceVal, isReceipt, isNegative, phoneValue, addressValue);
    }

    /**
     * Opens the account picker as a bottom sheet, with filterKind choosing the first highlighted
     * chip. With no accounts loaded it only shows a short toast and returns.
     */
    public final void showAccountPicker(String filterKind) {
        if (this.accounts.isEmpty()) {
            Toast.makeText(this, "لا توجد حسابات مسجلة حالياً في النظام", 0).show();
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(com.qaq.account.R.layout.dialog_select_party_picker, null);
        dialog.setContentView(view);
        // State 3 is BottomSheetBehavior's expanded state. Skipping the collapsed state means a
        // downward drag hides the sheet instead of stopping half open.
        dialog.getBehavior().setState(3);
        dialog.getBehavior().setSkipCollapsed(true);

        RecyclerView rvList = view.findViewById(com.qaq.account.R.id.rvPickerAccountsList);
        EditText etSearch = view.findViewById(com.qaq.account.R.id.etPickerSearchQuery);
        ImageView btnClear = view.findViewById(com.qaq.account.R.id.btnPickerClearSearch);
        TextView tvEmpty = view.findViewById(com.qaq.account.R.id.tvPickerEmptyState);

        // 👥 The explicit "Add New Account" shortcut button.
        MaterialButton btnAddAccount = view.findViewById(com.qaq.account.R.id.btnPickerAddNewAccount);

        // 🏷️ Category filter tabs
        MaterialButton btnAll = view.findViewById(com.qaq.account.R.id.chipFilterAll);
        MaterialButton btnCustomers = view.findViewById(com.qaq.account.R.id.chipFilterCustomers);
        MaterialButton btnSuppliers = view.findViewById(com.qaq.account.R.id.chipFilterSuppliers);
        MaterialButton btnExpenses = view.findViewById(com.qaq.account.R.id.chipFilterExpenses);
        MaterialButton btnRevenues = view.findViewById(com.qaq.account.R.id.chipFilterRevenues);
        MaterialButton btnCash = view.findViewById(com.qaq.account.R.id.chipFilterCash);

        // Mutable holders shared by the search watcher, the chip listeners and the add button, so
        // a chip tap and later typing both filter with the same current kind and query.
        final FileRef currentKind = new FileRef();
        currentKind.value = filterKind;
        FileRef currentQuery = new FileRef();
        currentQuery.value = "";

        // Update button label based on filter
        updateAddButtonText(btnAddAccount, currentKind);

        // The adapter's callback receives the dialog so a pick can close it.
        AccountPickerAdapter adapter = new AccountPickerAdapter(1, new ActionCallback(this, 6, dialog));
        dialog.setOnDismissListener(new PickerDismissListener(this, 0));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        // 🔍 Initial population
        filterAccounts(this, currentKind, currentQuery, adapter, tvEmpty, rvList);

        // Search listener
        etSearch.addTextChangedListener(new DescriptionWatcher(currentQuery, btnClear, this, currentKind, adapter, tvEmpty, rvList, 1));
        // The clear button is bound to etSearch itself; the watcher above keeps currentQuery in
        // step with the field.
        btnClear.setOnClickListener(new AmountAdjustClickListener(etSearch, 7));

        // Chips that are highlighted as a group
        List allChipsList = CollectionsKt.listOf(new MaterialButton[]{btnAll, btnCustomers, btnSuppliers, btnExpenses, btnRevenues, btnCash});

        // Bind chips
        btnAll.setOnClickListener(new VoucherFilterClickListener(btnAll, currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, 0));
        // Each chip listener gets its own button and the shared holders, so a tap can highlight
        // that chip and refilter through applyKindFilter.
        btnCustomers.setOnClickListener(new VoucherFilterClickListener(btnCustomers, currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, 1));
        btnSuppliers.setOnClickListener(new VoucherFilterClickListener(btnSuppliers, currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, 2));
        btnExpenses.setOnClickListener(new VoucherFilterClickListener(btnExpenses, currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, 3));
        btnRevenues.setOnClickListener(new VoucherFilterClickListener(btnRevenues, currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, 4));
        btnCash.setOnClickListener(new VoucherFilterClickListener(btnCash, currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, 5));

        // The list was already filled once with the raw filterKind; this call highlights the
        // matching chip and filters again. Unknown kinds and "ALL" select btnAll and store "ALL",
        // which filterAccounts treats as no kind filter.
        switch (filterKind) {
            case "CASH":
                applyKindFilter(currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, btnCash, "CASH");
                break;
            case "CUSTOMER":
                applyKindFilter(currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, btnCustomers, "CUSTOMER");
                break;
            case "EXPENSE":
                applyKindFilter(currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, btnExpenses, "EXPENSE");
                break;
            case "REVENUE":
                applyKindFilter(currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, btnRevenues, "REVENUE");
                break;
            case "SUPPLIER":
                applyKindFilter(currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, btnSuppliers, "SUPPLIER");
                break;
            default:
                applyKindFilter(currentKind, allChipsList, btnAddAccount, this, currentQuery, adapter, tvEmpty, rvList, btnAll, "ALL");
                break;
        }

        // Dynamic "Add Party" handler
        btnAddAccount.setOnClickListener(new MultiActionClickListener(dialog, currentKind, this, 2));

        // Shown only after the list, the chips and the add button are all wired.
        dialog.show();
    }

    /**
     * Posts VoucherRunnable through the amount field's view so it runs on the main thread 300 ms
     * later. Each call queues another run, and nothing here removes an earlier one.
     */
    public final void scheduleForeignAmountFocus() {
        EditText etForeignAmount = this.foreignAmountInput;
        if (etForeignAmount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etForeignAmount");
            etForeignAmount = null;
        }
        etForeignAmount.postDelayed(new VoucherRunnable(this, 2), 300L);
    }

    /**
     * The first call creates the JournalViewModel through the lazy; later calls return the same
     * instance.
     */
    public final JournalViewModel getViewModel() {
        return (JournalViewModel) viewModelLazy.getValue();
    }

    /**
     * Shows the amount in Arabic words under the field, or hides that line when the text does not
     * give a positive number. The currency is chosen with the same id rule as updateCurrencyBadge.
     */
    public final void updateAmountInWords() {
        EditText editText = foreignAmountInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etForeignAmount");
            editText = null;
        }
        Editable editable = editText.getText();
        String amountText;
        if (editable == null || (amountText = editable.toString()) == null) {
            amountText = "";
        }
        Double amountExchanged;
        if (StringUtils.isBlank(amountText)) {
            amountExchanged = null;
        } else {
            // Removes ASCII commas, the Arabic comma "،" and spaces, then maps Arabic-Indic digits
            // and the Arabic decimal separator to ASCII. For example, "1,٢٣٤٫٥" becomes "1234.5"
            // and parses as 1234.5.
            String cleaned = StringUtils.replace(StringUtils.replace(StringUtils.replace(amountText, ",", ""), "،", ""), " ", "");
            ArrayList chars = new ArrayList<>(cleaned.length());
            // Arabic-Indic digits and decimal separator to ASCII
            for (int k = 0; k < cleaned.length(); k++) {
                char c = cleaned.charAt(k);
                if (c == '\u0660') {
                    c = '0';
                } else if (c == '\u0661') {
                    c = '1';
                } else if (c == '\u0662') {
                    c = '2';
                } else if (c == '\u0663') {
                    c = '3';
                } else if (c == '\u0664') {
                    c = '4';
                } else if (c == '\u0665') {
                    c = '5';
                } else if (c == '\u0666') {
                    c = '6';
                } else if (c == '\u0667') {
                    c = '7';
                } else if (c == '\u0668') {
                    c = '8';
                } else if (c == '\u0669') {
                    c = '9';
                } else if (c == '\u066b') {
                    c = '.';
                }
                chars.add(Character.valueOf(c));
            }
            // The characters are joined back with no separator; text that still is not a number
            // yields null.
            amountExchanged = StringNumberParser.toDoubleOrNull(ListUtils.joinToString(chars, "", null, null, null, 62));
        }
        // Null, zero and negative amounts all clear and hide the words line rather than spelling
        // out zero.
        if (amountExchanged == null || amountExchanged <= 0.0) {
            TextView textView = amountWordsView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvAmountInWords");
                textView = null;
            }
            textView.setText("");
            View view = amountWordsLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutAmountInWords");
                view = null;
            }
            view.setVisibility(8);
            return;
        }
        boolean multiCurrency = AccountingStore.isMultiCurrencyEnabled(this);
        int defaultCurrencyId = AccountingStore.getBaseCurrencyIndex(this);
        // With multi-currency off and id 1 selected, the store's base currency id is used;
        // otherwise the selected id is. For example, multi-currency off, id 1 selected and a base
        // id of 3 read the name stored for id 3.
        int currencyId = multiCurrency || selectedCurrency.getCurrencyId() != 1 ? selectedCurrency.getCurrencyId() : defaultCurrencyId;
        String currencyName = AccountingStore.getCurrencyName(this, currencyId);
        String arabicName = currencyName;
        // The tests run in order dollar, Saudi, euro, Yemeni, and the first match wins. In the
        // example above, a stored name containing "دولار" gives "دولار" even though the selected
        // code is YEM. With no match, the stored name is used unchanged.
        if (StringUtils.contains(currencyName, "دولار", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "USD")) {
            arabicName = "دولار";
        } else if (StringUtils.contains(currencyName, "سعودي", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "SAR")) {
            arabicName = "ريال سعودي";
        } else if (StringUtils.contains(currencyName, "يورو", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "EUR")) {
            arabicName = "يورو";
        } else if (StringUtils.contains(currencyName, "يمني", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "YEM")) {
            arabicName = "ريال";
        }
        String arabicWords = MiscUtils.toArabicCurrencyWords(amountExchanged, arabicName);
        TextView textView2 = amountWordsView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvAmountInWords");
            textView2 = null;
        }
        textView2.setText(arabicWords);
        View view2 = amountWordsLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutAmountInWords");
            view2 = null;
        }
        view2.setVisibility(0);
    }

    /**
     * Uses the same id rule as updateAmountInWords, then picks a fixed label by name substring or
     * currency code in the same order. It falls back to the stored name and symbol.
     */
    public final void updateCurrencyBadge() {
        boolean multiCurrency = AccountingStore.isMultiCurrencyEnabled(this);
        int displayCurrency = AccountingStore.getBaseCurrencyIndex(this);
        if (multiCurrency || selectedCurrency.getCurrencyId() != 1) {
            displayCurrency = selectedCurrency.getCurrencyId();
        }

        String currencyName2 = AccountingStore.getCurrencyName(this, displayCurrency);
        String currencySymbol2 = AccountingStore.getCurrencySymbolFor(this, displayCurrency);
        String badgeText = StringUtils.contains(currencyName2, "دولار", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "USD") ? "دولار ($)" : StringUtils.contains(currencyName2, "سعودي", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "SAR") ? "سعودي (ر.س)" : StringUtils.contains(currencyName2, "يورو", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "EUR") ? "يورو (€)" : StringUtils.contains(currencyName2, "يمني", false) || Intrinsics.areEqual(selectedCurrency.getCurrencyCode(), "YEM") ? "يمني (ر.ي)" : currencyName2 + " (" + currencySymbol2 + ")";
        TextView textView = currencyBadge;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCurrencyBadge");
            textView = null;
        }
        // The words are refreshed after the badge, so a currency change also respells the amount.
        textView.setText(badgeText + " ▼");
        updateAmountInWords();
    }

    /**
     * An empty list removes the adapter so no dropdown appears. Otherwise the adapter gets the
     * given list and a separate ArrayList copy of it.
     */
    public final void setDescriptionSuggestions(List descriptions) {
        if (descriptions.isEmpty()) {
            AutoCompleteTextView autoCompleteTextView = descriptionInput;
            if (autoCompleteTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etDescription");
                autoCompleteTextView = null;
            }
            autoCompleteTextView.setAdapter(null);
        } else {
            ArrayList arrayList = new ArrayList<>(descriptions);
            VoucherSuggestionAdapter voucherSuggestionAdapter = new VoucherSuggestionAdapter(descriptions, this, arrayList);
            AutoCompleteTextView autoCompleteTextView2 = descriptionInput;
            if (autoCompleteTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etDescription");
                autoCompleteTextView2 = null;
            }
            autoCompleteTextView2.setAdapter(voucherSuggestionAdapter);
        }
    }

    public final void updateCurrencyForAccount() {
        // The same guard as in selectAccount, repeated here so callers such as
        // selectDefaultCurrency cannot override a locked or edited currency.
        if (currencyLocked || isEditMode) {
            return;
        }
        AccountEntity account = selectedAccount;
        if (account == null) {
            return;
        }
        CurrencyEntity matched = null;
        // Takes the first option whose id equals the account's currency id. With no match, the
        // selection and the badge are left untouched.
        for (Object next : currencyOptions) {
            if (((CurrencyEntity) next).getCurrencyId() == account.getCurrencyId()) {
                matched = (CurrencyEntity) next;
                break;
            }
        }
        if (matched != null) {
            selectedCurrency = matched;
            updateCurrencyBadge();
        }
    }

    /**
     * Called when the loaded currency list replaces the options of a new voucher: the CURRENCY_ID
     * extra, else the stored default currency, is selected if the list has it (as onCreate does
     * with the built-in list); a selected account's currency then wins, as on selection.
     */
    public final void selectDefaultCurrency() {
        // When the target id is absent from currencyOptions, the previous selection stays, but the
        // badge is still refreshed.
        int targetId = currencyIdExtra > 0 ? currencyIdExtra : AccountingStore.getBaseCurrencyIndex(this);
        for (Object item : currencyOptions) {
            if (((CurrencyEntity) item).getCurrencyId() == targetId) {
                selectedCurrency = (CurrencyEntity) item;
                break;
            }
        }
        updateCurrencyBadge();
        updateCurrencyForAccount();
    }

    /**
     * The debit/credit radio changed: isDebit follows the checked button.
     */
    public final void onVoucherTypeChanged() {
        // Reads debitRadio directly, without the uninitialized check the other helpers use, so it
        // needs onCreate to have bound the radios.
        isDebit = debitRadio.isChecked();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first so Hilt injection and the base activity setup happen before anything
        // else.
        super.onCreate(savedInstanceState);
        // The activation dialog is only shown; onCreate carries on building the form either way.
        if (LicenseHelper.status.requiresPrompt(this, 0)) {
            LicenseHelper.showActivationDialog(this);
        }
        AuthManager authManager = AuthManager.INSTANCE;
        // Access needs the "cashbox" or the "expenses" section. Without either, the activity shows
        // a toast, finishes and returns before setContentView, so no views are bound.
        if (!AuthManager.canViewSection("cashbox") && !AuthManager.canViewSection("expenses")) {
            Toast.makeText(this, "ليس لديك صلاحية الوصول إلى السندات والصناديق \u26a0\ufe0f", 0).show();
            finish();
            return;
        }
        // The window background is made transparent, so only the layout's own views draw the
        // visible surface.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(com.qaq.account.R.layout.activity_voucher);
        int rootLayout2 = com.qaq.account.R.id.rootVoucherLayout;
        int cardContainer2 = com.qaq.account.R.id.cardVoucherContainer;
        int titleView2 = com.qaq.account.R.id.tvVoucherTitle;
        int accountInput2 = com.qaq.account.R.id.etVoucherAccount;
        int accountBadge2 = com.qaq.account.R.id.layoutVoucherAccountBadge;
        int accountTypeView2 = com.qaq.account.R.id.tvVoucherAccountType;
        int balanceView2 = com.qaq.account.R.id.tvVoucherAccountBalance;
        int changeAccountButton2 = com.qaq.account.R.id.btnChangeVoucherAccount;
        int previousAmountView2 = com.qaq.account.R.id.tvPreviousAmountInfo;
        int dateLayout2 = com.qaq.account.R.id.tilVoucherDate;
        int dateInput2 = com.qaq.account.R.id.etVoucherDate;
        int typeGroup2 = com.qaq.account.R.id.rgVoucherType;
        int debitRadio2 = com.qaq.account.R.id.rbDebit;
        int creditRadio2 = com.qaq.account.R.id.rbCredit;
        int currencyBadge2 = com.qaq.account.R.id.tvCurrencyBadge;
        int foreignAmountInput2 = com.qaq.account.R.id.etForeignAmount;
        int amountWordsLayout2 = com.qaq.account.R.id.layoutAmountInWords;
        int amountWordsView2 = com.qaq.account.R.id.tvAmountInWords;
        int descriptionLayout2 = com.qaq.account.R.id.tilDescription;
        int descriptionInput2 = com.qaq.account.R.id.etDescription;
        int recentScroll2 = com.qaq.account.R.id.hsvRecentDescriptions;
        int recentContainer2 = com.qaq.account.R.id.layoutRecentDescriptions;
        int saveButton2 = com.qaq.account.R.id.btnSaveVoucher;
        int cancelButton2 = com.qaq.account.R.id.btnCancelVoucher;
        int progressBar2 = com.qaq.account.R.id.progressBarVoucher;

        this.rootLayout = this.findViewById(rootLayout2);
        this.cardContainer = this.findViewById(cardContainer2);
        this.titleView = this.findViewById(titleView2);
        this.accountLayout = this.findViewById(com.qaq.account.R.id.tilVoucherAccount);
        this.accountInput = this.findViewById(accountInput2);
        this.accountBadge = this.findViewById(accountBadge2);
        this.accountTypeView = this.findViewById(accountTypeView2);
        this.balanceView = this.findViewById(balanceView2);
        this.changeAccountButton = this.findViewById(changeAccountButton2);
        this.previousAmountView = this.findViewById(previousAmountView2);
        this.dateLayout = this.findViewById(dateLayout2);
        this.dateInput = this.findViewById(dateInput2);
        this.typeGroup = this.findViewById(typeGroup2);
        this.debitRadio = this.findViewById(debitRadio2);
        this.creditRadio = this.findViewById(creditRadio2);
        this.currencyBadge = this.findViewById(currencyBadge2);
        this.foreignAmountInput = this.findViewById(foreignAmountInput2);

        View view = this.findViewById(amountWordsLayout2);
        View amountLayoutView = view;
        this.amountWordsLayout = amountLayoutView;
        TextView amountWordsTextView = this.findViewById(amountWordsView2);
        this.amountWordsView = amountWordsTextView;

        this.descriptionLayout = this.findViewById(descriptionLayout2);
        this.descriptionInput = this.findViewById(descriptionInput2);
        this.recentScroll = this.findViewById(recentScroll2);
        this.recentContainer = this.findViewById(recentContainer2);

        // Description field: end icon and click handlers
        this.descriptionLayout.setEndIconOnClickListener(new VoucherClickListener(this, 4));
        final AutoCompleteTextView autoTarget = this.descriptionInput;
        autoTarget.setOnClickListener(new VoucherClickListener(this, 5));

        this.saveButton = this.findViewById(saveButton2);
        this.cancelButton = this.findViewById(cancelButton2);
        this.progressBar = this.findViewById(progressBar2);

        // Read input intent extras for editing modes and restoration
        final Integer entryIdHolder = Integer.valueOf(this.getIntent().getIntExtra("ENTRY_ID", 0));
        Integer positiveEntryId = entryIdHolder.intValue() > 0 ? entryIdHolder : null;
        if (positiveEntryId == null) {
            Integer voucherIdHolder = Integer.valueOf((int) this.getIntent().getLongExtra("VOUCHER_ID", 0L));
            Integer positiveVoucherId = voucherIdHolder.intValue() > 0 ? voucherIdHolder : null;
            this.voucherId = positiveVoucherId == null ? this.getIntent().getIntExtra("VOUCHER_ID", 0) : positiveVoucherId.intValue();
        } else {
            this.voucherId = positiveEntryId.intValue();
        }

        this.isEditMode = this.voucherId > 0;
        this.currencyIdExtra = this.getIntent().getIntExtra("CURRENCY_ID", 0);
        this.previousAmount = this.getIntent().getDoubleExtra("AMOUNT", 0.0);
        this.isDebit = this.getIntent().getBooleanExtra("IS_DEBIT", true);
        this.entryDate = this.getIntent().getLongExtra("ENTRY_DATE", 0L);

        String descriptionExtra = this.getIntent().getStringExtra("DESCRIPTION");
        this.description = descriptionExtra != null ? descriptionExtra : "";

        String docNumberExtra = this.getIntent().getStringExtra("DOC_NUMBER");
        this.docNumber = docNumberExtra != null ? docNumberExtra : "";

        // Only an edit with a positive stored date moves the calendar; new vouchers keep today's
        // date.
        if (this.isEditMode && this.entryDate > 0L) {
            this.calendar.setTimeInMillis(this.entryDate);
        }
        TextInputEditText it = this.dateInput;
        // The date field always reflects the calendar at this point, whether that is today or the
        // edited date.
        it.setText(this.dateFormat.format(this.calendar.getTime()));

        // New vouchers select the CURRENCY_ID extra, else the stored default currency.
        // If no built-in currency has that id, the first one stays selected.
        if (!this.isEditMode) {
            int targetIdSelection = this.currencyIdExtra > 0 ? this.currencyIdExtra : AccountingStore.getBaseCurrencyIndex(this);
            for (Object item : this.currencies) {
                CurrencyEntity currency = (CurrencyEntity) item;
                if (currency.getCurrencyId() == targetIdSelection) {
                    this.selectedCurrency = currency;
                    break;
                }
            }
        }
        // Also hides the words line, because the amount field is still empty for new vouchers.
        this.updateCurrencyBadge();

        this.rootLayout.setOnClickListener(new VoucherClickListener(this, 6));
        // Giving the card its own click listener makes it clickable, so taps inside the card are
        // not delivered to rootLayout's listener.
        this.cardContainer.setOnClickListener(new ConsumeClickListener());
        this.cancelButton.setOnClickListener(new VoucherClickListener(this, 7));

        final ScrollView scrollViewRef = this.findViewById(com.qaq.account.R.id.scrollVoucher);
        // Both listeners receive the scroll view, so focusing or tapping the description can act
        // on the form's scroll position.
        this.descriptionInput.setOnFocusChangeListener(new ScrollFocusListener(4, scrollViewRef));
        this.descriptionInput.setOnClickListener(new ActionClickListener2(6, scrollViewRef));

        this.accountId = this.getIntent().getIntExtra("ACCOUNT_ID", 0);

        String accountNameExtra = this.getIntent().getStringExtra("ACCOUNT_NAME");
        // A missing ACCOUNT_NAME becomes "", so the isBlank checks below need no null test.
        final String accNameVal = accountNameExtra != null ? accountNameExtra : "";

        if (!StringUtils.isBlank(accNameVal)) {
            this.accountInput.setText(accNameVal);
        }

        // Edit mode rewrites the title and save label, prefills the amount, radio, description and
        // currency from the extras, and may load the remaining values asynchronously.
        if (this.isEditMode) {
            TextView tv = this.titleView;
            tv.setText(!StringUtils.isBlank(accNameVal) ? "تعديل حركة لـ: ".concat(accNameVal) : "تعديل حركة");
            TextView tvBtn = this.saveButton;
            tvBtn.setText("تعديل الحركة");

            if (this.previousAmount > 0.0) {
                this.previousAmountView.setVisibility(0);
                // Ids 2, 3 and 4 get Saudi, dollar and euro labels; any other value, including 0
                // and 1, gets the Yemeni label.
                String curLabel = this.currencyIdExtra == 2 ? "ريال سعودي (ر.س)" :
                        this.currencyIdExtra == 3 ? "دولار أمريكي ($)" :
                                this.currencyIdExtra == 4 ? "يورو (€)" : "ريال يمني (ر.ي)";
                Locale locale = Locale.US;
                // Formatted with Locale.US grouping and two decimals; for example, 1234.5 shows as
                // "1,234.50".
                String amtStr = Preconditions2.formatArgs(new Object[]{this.previousAmount}, 1, locale, "%,.2f", "format(...)");
                this.previousAmountView.setText("المبلغ السابق للحركة: " + amtStr + " " + curLabel);

                // Whole amounts are prefilled without decimals and others with two; for example,
                // 1500.0 becomes "1500" and 1500.25 becomes "1500.25". The amount watcher is
                // attached near the end of onCreate, so it does not see this text.
                String ePrefill = this.previousAmount % 1.0 == 0.0 ?
                        Preconditions2.formatArgs(new Object[]{Double.valueOf(this.previousAmount)}, 1, locale, "%.0f", "format(...)") :
                        Preconditions2.formatArgs(new Object[]{Double.valueOf(this.previousAmount)}, 1, locale, "%.2f", "format(...)");
                this.foreignAmountInput.setText(ePrefill);
            }

            // Setting the radios here happens before the radio group listener is attached, so it
            // does not fire for this change.
            if (this.isDebit) {
                this.debitRadio.setChecked(true);
            } else {
                this.creditRadio.setChecked(true);
            }

            if (!StringUtils.isBlank(this.description)) {
                this.descriptionInput.setText(this.description);
            }

            // The edit-mode currency is looked up in the built-in list; an unmatched id leaves the
            // current selection and its badge unchanged.
            if (this.currencyIdExtra > 0) {
                for (Object item : this.currencies) {
                    CurrencyEntity c = (CurrencyEntity) item;
                    if (c.getCurrencyId() == this.currencyIdExtra) {
                        this.selectedCurrency = c;
                        this.updateCurrencyBadge();
                        break;
                    }
                }
            }
            // Missing account id or a previous amount of 0 or less starts VoucherDefaultsLoader in
            // the lifecycle scope.
            if (this.accountId == 0 || this.previousAmount <= 0.0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherDefaultsLoader(this, null));
            }
        } else {
            this.previousAmountView.setVisibility(8);
            String actionExtra = this.getIntent().getStringExtra("VOUCHER_ACTION");
            String voucherAction = actionExtra != null ? actionExtra : "";

            String accountTypeExtra = this.getIntent().getStringExtra("ACCOUNT_TYPE");
            String accountType = accountTypeExtra != null ? accountTypeExtra : "";

            // Exact string matches only, so a type such as "مصروفات عامة" does not set the flag.
            // Both flags can be true together; the title logic below then prefers expense.
            this.isExpenseType = Intrinsics.areEqual(voucherAction, "EXPENSE")
                    || Intrinsics.areEqual(accountType, "مصروف")
                    || Intrinsics.areEqual(accountType, "مصروفات")
                    || Intrinsics.areEqual(accountType, "صرفيات");

            this.isRevenueType = Intrinsics.areEqual(voucherAction, "REVENUE")
                    || Intrinsics.areEqual(accountType, "إيراد")
                    || Intrinsics.areEqual(accountType, "إيرادات")
                    || Intrinsics.areEqual(accountType, "ارادات");

            // Title precedence: with a name, its expense, revenue or generic wording; without a
            // name but with a positive accountId, the same choice without a name. With neither,
            // expense or revenue also checks its radio and posts a runnable to run after the root
            // view is laid out.
            if (!StringUtils.isBlank(accNameVal)) {
                String labelStr;
                if (this.isExpenseType) {
                    labelStr = MessageFormatter.format("تسجيل مصروف لـ: ", accNameVal, " 💸");
                } else if (!this.isRevenueType) {
                    labelStr = "تسجيل حركة لـ: ".concat(accNameVal);
                } else {
                    labelStr = MessageFormatter.format("تسجيل إيراد لـ: ", accNameVal, " 💰");
                }
                this.titleView.setText(labelStr);
            } else if (this.accountId > 0) {
                this.titleView.setText(this.isExpenseType ? "تسجيل مصروف 💸"
                        : this.isRevenueType ? "تسجيل إيراد 💰"
                        : "تسجيل حركة");
            } else if (this.isExpenseType) {
                this.titleView.setText("تسجيل مصروف جديد 💸");
                this.debitRadio.setChecked(true);
                this.rootLayout.post(new VoucherRunnable(this, 0));
            } else if (this.isRevenueType) {
                this.titleView.setText("تسجيل إيراد جديد 💰");
                this.creditRadio.setChecked(true);
                this.rootLayout.post(new VoucherRunnable(this, 1));
            } else {
                this.titleView.setText("تسجيل حركة (سند مالي)");
            }

            // Only when neither flag is set, the last saved type from settings picks the radio;
            // any value other than "CREDIT", including a missing one, gives debit.
            if (!this.isExpenseType && !this.isRevenueType) {
                String lastType = AccountingStore.getSettingsPreferences(this).getString("last_voucher_type", "DEBIT");
                String startVal = lastType != null ? lastType : "DEBIT";
                if (Intrinsics.areEqual(startVal, "CREDIT")) {
                    this.creditRadio.setChecked(true);
                } else {
                    this.debitRadio.setChecked(true);
                }
            }
        }

        // Spells out the prefilled amount, because the watcher that normally triggers this is not
        // attached yet.
        this.updateAmountInWords();

        // Amount focus is queued only when an account is already known or an edit is loading.
        if (!StringUtils.isBlank(accNameVal) || this.accountId > 0 || this.isEditMode) {
            this.scheduleForeignAmountFocus();
        }

        // Account field, change button and title share one click handler
        VoucherClickListener accountClickListener = new VoucherClickListener(this, 0);
        this.accountLayout.setOnClickListener(accountClickListener);
        this.accountInput.setOnClickListener(accountClickListener);
        this.accountLayout.setEndIconOnClickListener(accountClickListener);
        this.changeAccountButton.setOnClickListener(accountClickListener);
        this.titleView.setOnClickListener(accountClickListener);

        // One listener is shared by the date layout, its field and its end icon, so each opens the
        // same date handling.
        VoucherClickListener dateClickListener = new VoucherClickListener(this, 1);
        this.dateLayout.setOnClickListener(dateClickListener);
        this.dateInput.setOnClickListener(dateClickListener);
        this.dateLayout.setEndIconOnClickListener(dateClickListener);

        this.currencyBadge.setOnClickListener(new VoucherClickListener(this, 2));

        // Attached after all prefilling, so only later user edits reach this watcher.
        this.foreignAmountInput.addTextChangedListener(new TextChangeWatcher(7, this));

        // Attached after the radios were set programmatically, so it reacts only to later changes.
        this.typeGroup.setOnCheckedChangeListener(new FilterRadioListener(this, 2));

        this.saveButton.setOnClickListener(new VoucherClickListener(this, 3));

        // All three coroutines start after every view and listener is bound, and lifecycleScope
        // cancels them when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JournalLoadTask2(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherCollectContinuation(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoucherSyncCoroutine(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The same condition as onCreate, with selectedAccount added. On the first launch both
        // onCreate and onResume queue a focus task, so it is posted twice.
        if (this.selectedAccount != null || this.isEditMode || this.accountId > 0) {
            this.scheduleForeignAmountFocus();
        }
    }
}
