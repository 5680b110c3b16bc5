/*
 * Collects the fields of one account in a bottom-sheet form: a new account when accountEntity is
 * null, otherwise the account held there, which is edited. The lifecycle drives the work in order.
 * The constructor registers the contact picker and the view-model delegate, and onCreate registers
 * the speech launchers. onCreateView inflates the layout, and onViewCreated binds the view fields,
 * wires the listeners and fills in defaults or stored values. onStart then sizes the sheet. Helper
 * methods read the shared view fields, so onViewCreated must have bound them first. Parallel
 * label, key and id arrays translate between dropdown text and stored values.
 */
package com.yourname.qaqaccounting.ui.accounts;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;

import kotlin.Pair;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.Map;
import java.util.Set;

import app.core.AccountSheetClickListener;
import app.core.AccountTypeClickListener;
import app.core.AppSettings;
import kotlin.collections.ArraysKt;
import app.core.BalanceTypeCheckedListener;
import app.core.Checks;
import app.core.CloseUtils;
import kotlin.collections.MapsKt;
import app.core.CommonUtils;
import app.core.CreateAccountSheetListener;
import androidx.core.content.ContextCompat;
import app.core.CreateAccountObserver;
import app.core.CreationExtrasProvider;
import app.core.CurrencyItemClickListener;
import app.core.AccountingStore;
import androidx.activity.result.ActivityResultLauncher;
import app.core.IntentResultContract;
import app.core.LazyViewModelStoreProvider;
import app.core.OwnerProducer;
import app.core.PendingAlertData;
import app.core.AccountNameClickListener;
import app.core.ProviderThunk;
import app.core.SpeechInputHelper;
import app.core.SpeechResultCallback;
import app.core.StringUtils;
import app.core.ViewModelFactoryProvider;

/**
 * Dialog fragment whose dialog is expected to be a BottomSheetDialog; onStart skips its sizing
 * when it is not. The public view fields stay null until onViewCreated binds them. Most reads
 * first test for null and pass the field's name to
 * Checks.throwUninitializedPropertyAccessException, then end the branch with throw null, which in
 * Java raises a NullPointerException. No branch therefore carries on with an unbound view.
 */
public final class CreateAccountBottomSheet extends Hilt_CreateAccountBottomSheet {
    public static final int $stable = 0;
    /**
     * Selects the mode. Null means a new account is being created; non-null means that account is
     * edited. onViewCreated and applyAccountTypeLayout test it to decide between writing defaults
     * (type, currency, notification, voucher format, balance side) and loading stored values with
     * the balance controls locked.
     */
    public AccountEntity accountEntity;
    public PendingAlertData formHelper;
    /**
     * This field and the view fields after it up to btnBalanceCredit are bound in onViewCreated
     * from dialog_add_account. layoutExpensePresets and layoutRevenuePresets are bound later in
     * that method, after the balance toggle has been wired.
     */
    public TextView tvDialogTitle;
    public AutoCompleteTextView accountTypeInput;
    public View currencyLayout;
    public AutoCompleteTextView currencyInput;
    public TextInputEditText etAccountName;
    public TextInputEditText phoneInput;
    public TextInputEditText secondaryPhoneInput;
    public TextInputEditText addressInput;
    public TextInputEditText initialBalanceInput;
    public TextInputLayout tilInitialBalanceDescription;
    public TextInputEditText initialBalanceDescriptionInput;
    public MaterialButton currencySelectorButton;
    public TextInputEditText creditLimitInput;
    public TextInputEditText taxNumberInput;
    public AutoCompleteTextView notificationTypeInput;
    public AutoCompleteTextView voucherFormatInput;
    public MaterialButton saveButton;
    public ProgressBar saveProgressBar;
    public MaterialButton btnToggleMoreDetails;
    /**
     * Section of optional fields that starts as the layout defines it. In edit mode onViewCreated
     * makes it visible when the account has a non-default value in any of those fields.
     */
    public View moreFieldsLayout;
    public MaterialButtonToggleGroup toggleGroupBalanceType;
    public MaterialButton btnBalanceDebit;
    public MaterialButton btnBalanceCredit;
    public View layoutExpensePresets;
    public View layoutRevenuePresets;
    /**
     * A position shared by currencyLabels, currencyShortLabels and currencyIds, not a currency id:
     * id 3 sits at index 2. onViewCreated sets it from the base currency for a new account, or
     * from the account's currency id when editing, and falls back to 0.
     */
    public int selectedCurrencyIndex;
    /**
     * Raw type handed to newCreateAccountSheet. It may be null or an alternative spelling;
     * onViewCreated maps it onto one of the seven dropdown labels before it reaches
     * applyAccountTypeLayout.
     */
    public String pendingAccountType;

    // A new sheet for creating an account of the given type (the sheet's own factory, which the
    // first commit kept in AccountingStore).
    public static CreateAccountBottomSheet newCreateAccountSheet(String pendingAccountType) {
        CreateAccountBottomSheet createAccountBottomSheet = new CreateAccountBottomSheet();
        // Null puts the sheet in create mode. The requested type is stored unchanged and is
        // normalized later, when the view is built.
        createAccountBottomSheet.accountEntity = null;
        createAccountBottomSheet.pendingAccountType = pendingAccountType;
        return createAccountBottomSheet;
    }

    /**
     * A Lazy delegate, so AccountsViewModel is not created until the first access of its value,
     * which happens after the constructor.
     */
    public final Lazy accountsViewModel;
    /**
     * Tells which phone field the contact picker result belongs to. pickContact overwrites it just
     * before each launch; it starts at 1.
     */
    public int pickerRequestType;
    /**
     * Launcher for the system contact picker. Its results go to CreateAccountSheetListener, which
     * is given this sheet.
     */
    public final ActivityResultLauncher contactPickerLauncher;
    /**
     * The three currency arrays are parallel. Index k of currencyShortLabels (selector button
     * text), currencyLabels (dropdown text) and currencyIds (stored id) describes the same
     * currency, so all three must keep the same length and order. Entry 0 of both label arrays is
     * rewritten in onViewCreated to match the configured local currency.
     */
    public final String[] currencyShortLabels;
    public final String[] currencyLabels;
    public final Integer[] currencyIds;
    /**
     * notificationLabels and notificationKeys are parallel: the label at index k is shown for the
     * key at index k. Lookups by key fall back to index 0 when the key is missing.
     * voucherFormatLabels and voucherFormatKeys follow the same rule.
     */
    public final String[] notificationLabels;
    public final String[] notificationKeys;
    public final String[] voucherFormatLabels;
    public final String[] voucherFormatKeys;
    /**
     * The helper's launcher and permissionHelper are assigned in onCreate, not here.
     */
    public final SpeechInputHelper launcherHolder;

    public CreateAccountBottomSheet() {
        OwnerProducer ownerProducer = new OwnerProducer(1, this);
        // LazyThreadSafetyMode.NONE makes an unsynchronized lazy, so the owner must be read on one
        // thread. The store, creation-extras and factory providers all take this same ownerLazy,
        // so they resolve against one owner produced by OwnerProducer.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderThunk(ownerProducer, 0));
        accountsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountsViewModel.class),
                new LazyViewModelStoreProvider(ownerLazy, 0), new CreationExtrasProvider(null, 0, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy, 0));
        // Default picker target, used until the first pickContact call replaces it.
        pickerRequestType = 1;
        IntentResultContract contract = new IntentResultContract();
        // Registered during construction, which meets the framework rule that
        // registerForActivityResult must run before the fragment is started. Registering later
        // would throw.
        contactPickerLauncher = registerForActivityResult(contract, new CreateAccountSheetListener(this));
        // Short forms for the currency selector button. Index 0 here is a placeholder that
        // onViewCreated replaces.
        currencyShortLabels = new String[]{"ر.ي (YEM) ▾", "ر.س (SAR) ▾", "$ (USD) ▾", "€ (EUR) ▾"};
        currencyLabels = new String[]{"ريال يمني (YEM)", "ريال سعودي (SAR)", "دولار أمريكي (USD)", "يورو (EUR)"};
        // Ids 1 to 4 by position. The baseCode mapping in onViewCreated and the edit-mode lookup
        // both rely on id n sitting at index n-1.
        currencyIds = new Integer[]{1, 2, 3, 4};
        notificationLabels = new String[]{"واتساب (تلقائي)", "رسائل نصية SMS", "واتساب + SMS معاً", "تعطيل الإرسال الفوري"};
        // The values compared against AppSettings and the stored account. Key 0 (WHATSAPP) is both
        // the lookup fallback and the value that leaves the extra-fields section collapsed in edit
        // mode.
        notificationKeys = new String[]{"WHATSAPP", "SMS", "BOTH", "NONE"};
        voucherFormatLabels = new String[]{"صورة سند رسمية (Image)", "رسالة نصية فقط (Text)"};
        // IMAGE at index 0 is the create-mode default, the lookup fallback and the value that
        // leaves the extra-fields section collapsed.
        voucherFormatKeys = new String[]{"IMAGE", "TEXT"};
        launcherHolder = new SpeechInputHelper();
    }

    /**
     * Fills the secondary phone field with another number of the same contact. It reads the
     * "data1" column, which is Phone.NUMBER, from every phone row whose contact_id equals
     * contactId. It normalizes each number and writes the first one that is non-empty and differs
     * from currentPhone. If none qualifies, the field keeps its text. Any Exception, such as a
     * SecurityException from the query, is caught and dropped, so the method returns normally.
     */
    public final void loadSecondaryPhoneFromContact(String contactId, String currentPhone) {
        try {
            Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id = ?", new String[]{contactId}, null);
            // ContentResolver.query may return null; the method then ends without touching the
            // field.
            if (cursor == null) {
                return;
            }
            try {
                // Take the first non-empty number that differs from the primary phone
                while (cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    // A null column value becomes empty, so the length check below skips it.
                    if (number == null) {
                        number = "";
                    }
                    // Strips spaces, hyphens and parentheses, so "(01) 23-45 67" becomes
                    // "01234567". The comparison with currentPhone is exact, so currentPhone must
                    // already be in this stripped form for a duplicate to be recognised.
                    String normalized = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(number, " ", ""), "-", ""), "(", ""), ")", "");
                    if (normalized.length() > 0 && !Checks.areEqual(normalized, currentPhone)) {
                        TextInputEditText textInputEditText = this.secondaryPhoneInput;
                        if (textInputEditText == null) {
                            Checks.throwUninitializedPropertyAccessException("etSecondaryPhone");
                            throw null;
                        }
                        textInputEditText.setText(normalized);
                        // Stopping at the first accepted number keeps later numbers from
                        // overwriting it.
                        break;
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor with the failure as cause, then rethrows. The outer catch
                // swallows the failure if it is an Exception.
                CloseUtils.closeFinally(cursor, th);
                throw th;
            }
            // Normal-path close through the same helper, with no cause.
            CloseUtils.closeFinally(cursor, null);
        } catch (Exception unused) {
        }
    }

    /**
     * Stores which field the result is for in pickerRequestType, then opens the system picker
     * (ACTION_PICK) on phone entries. The type is stored even if the launch then fails.
     */
    public final void pickContact(int type) {
        this.pickerRequestType = type;
        try {
            Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            this.contactPickerLauncher.launch(intent);
        } catch (Exception unused) {
            // Reached when launching throws, for example when no app handles ACTION_PICK for this
            // URI. A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), "تعذر فتح قائمة جهات الاتصال", 0).show();
        }
    }

    /**
     * Colours the two balance buttons to match the toggle group. The checked side gets a tinted
     * background and a red or green text colour; the other side gets background colour 0
     * (transparent) and text_medium_contrast. The outer guard turns the call into a no-op before
     * the toggle group is bound or while the fragment is not added, when requireContext would
     * throw.
     */
    public final void updateBalanceButtons() {
        if (this.toggleGroupBalanceType != null && isAdded()) {
            MaterialButtonToggleGroup materialButtonToggleGroup = this.toggleGroupBalanceType;
            if (materialButtonToggleGroup == null) {
                Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                throw null;
            }
            if (materialButtonToggleGroup.getCheckedButtonId() == R.id.btnBalanceDebit) {
                MaterialButton materialButton = this.btnBalanceDebit;
                if (materialButton == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceDebit");
                    throw null;
                }
                materialButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.badge_debit_bg_light));
                TextView textView = this.btnBalanceDebit;
                if (textView == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceDebit");
                    throw null;
                }
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.balance_red));
                MaterialButton materialButton2 = this.btnBalanceCredit;
                if (materialButton2 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceCredit");
                    throw null;
                }
                materialButton2.setBackgroundColor(0);
                TextView textView2 = this.btnBalanceCredit;
                if (textView2 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceCredit");
                    throw null;
                }
                textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_medium_contrast));
            } else {
                MaterialButton materialButton3 = this.btnBalanceCredit;
                if (materialButton3 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceCredit");
                    throw null;
                }
                materialButton3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.badge_credit_bg_light));
                TextView textView3 = this.btnBalanceCredit;
                if (textView3 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceCredit");
                    throw null;
                }
                textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.balance_green));
                MaterialButton materialButton4 = this.btnBalanceDebit;
                if (materialButton4 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceDebit");
                    throw null;
                }
                materialButton4.setBackgroundColor(0);
                TextView textView4 = this.btnBalanceDebit;
                if (textView4 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnBalanceDebit");
                    throw null;
                }
                textView4.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_medium_contrast));
            }
        }
    }

    /**
     * Sets the title, the name hint, the visibility of the preset chip rows and, for a new
     * account, the default balance side for a type label. Matching is by exact string: three
     * spellings share the branch that shows the expense presets and three share the branch that
     * shows the revenue presets. Any unlisted string, including the dropdown's first label, falls
     * to the default branch. The method reads tvDialogTitle, etAccountName and both preset
     * layouts, so it must run after onViewCreated has bound them.
     */
    public final void applyAccountTypeLayout(String type) {
        // Shown for every type. Unlike the other views here, an unbound currencyLayout is skipped
        // rather than reported.
        View view = this.currencyLayout;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        switch (type) {
            // Shows layoutExpensePresets, hides layoutRevenuePresets and, for a new account,
            // preselects the debit side.
            case "مصروفات":
            case "صرفيات":
            case "مصروف":
                TextView textView2 = this.tvDialogTitle;
                if (textView2 == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView2.setText("إضافة حساب مصروف / تشغيل 💸");
                TextInputEditText textInputEditText2 = this.etAccountName;
                if (textInputEditText2 == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText2.setHint("اسم المصروف (مثال: إيجار المحل) *");
                View view4 = this.layoutExpensePresets;
                if (view4 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view4.setVisibility(View.VISIBLE);
                View view5 = this.layoutRevenuePresets;
                if (view5 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
                view5.setVisibility(View.GONE);
                // Only a new account gets a default side. An edited account keeps the side that
                // onViewCreated derived from its stored balance, and the balance buttons are
                // disabled there.
                if (this.accountEntity == null) {
                    MaterialButtonToggleGroup materialButtonToggleGroup2 = this.toggleGroupBalanceType;
                    if (materialButtonToggleGroup2 != null) {
                        materialButtonToggleGroup2.check(R.id.btnBalanceDebit);
                        updateBalanceButtons();
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                return;
            // Mirror of the branch above: shows layoutRevenuePresets and preselects the credit
            // side for a new account.
            case "ارادات":
            case "إيرادات":
            case "إيراد":
                TextView textView3 = this.tvDialogTitle;
                if (textView3 == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView3.setText("إضافة حساب إيراد جديد 💰");
                TextInputEditText textInputEditText3 = this.etAccountName;
                if (textInputEditText3 == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText3.setHint("اسم الإيراد (مثال: إيراد خدمات صيانة) *");
                View view6 = this.layoutExpensePresets;
                if (view6 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view6.setVisibility(View.GONE);
                View view7 = this.layoutRevenuePresets;
                if (view7 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
                view7.setVisibility(View.VISIBLE);
                if (this.accountEntity == null) {
                    MaterialButtonToggleGroup materialButtonToggleGroup3 = this.toggleGroupBalanceType;
                    if (materialButtonToggleGroup3 != null) {
                        materialButtonToggleGroup3.check(R.id.btnBalanceCredit);
                        updateBalanceButtons();
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                return;
            // This branch and the next hide both preset rows and leave the balance toggle
            // untouched, even for a new account. The previously checked side therefore stays.
            case "بنك":
                TextView textView4 = this.tvDialogTitle;
                if (textView4 == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView4.setText("إضافة حساب بنكي جديد");
                TextInputEditText textInputEditText4 = this.etAccountName;
                if (textInputEditText4 == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText4.setHint("اسم البنك / رقم الحساب *");
                View view8 = this.layoutExpensePresets;
                if (view8 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view8.setVisibility(View.GONE);
                View view9 = this.layoutRevenuePresets;
                if (view9 != null) {
                    view9.setVisibility(View.GONE);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
            case "صندوق":
                TextView textView5 = this.tvDialogTitle;
                if (textView5 == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView5.setText("إضافة صندوق نقدية جديد");
                TextInputEditText textInputEditText5 = this.etAccountName;
                if (textInputEditText5 == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText5.setHint("اسم الصندوق (مثال: صندوق فرع تعز) *");
                View view10 = this.layoutExpensePresets;
                if (view10 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view10.setVisibility(View.GONE);
                View view11 = this.layoutRevenuePresets;
                if (view11 != null) {
                    view11.setVisibility(View.GONE);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
            // Hides both preset rows like the default branch, but a new account starts on the
            // credit side instead of debit.
            case "موظف":
                TextView textView6 = this.tvDialogTitle;
                if (textView6 == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView6.setText("إضافة موظف جديد");
                TextInputEditText textInputEditText6 = this.etAccountName;
                if (textInputEditText6 == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText6.setHint("اسم الموظف *");
                View view12 = this.layoutExpensePresets;
                if (view12 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view12.setVisibility(View.GONE);
                View view13 = this.layoutRevenuePresets;
                if (view13 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
                view13.setVisibility(View.GONE);
                if (this.accountEntity == null) {
                    MaterialButtonToggleGroup materialButtonToggleGroup4 = this.toggleGroupBalanceType;
                    if (materialButtonToggleGroup4 != null) {
                        materialButtonToggleGroup4.check(R.id.btnBalanceCredit);
                        updateBalanceButtons();
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                return;
            // Same as the branch above: no preset rows, and the credit side for a new account.
            case "مورد":
                TextView textView7 = this.tvDialogTitle;
                if (textView7 == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView7.setText("إضافة مورد جديد");
                TextInputEditText textInputEditText7 = this.etAccountName;
                if (textInputEditText7 == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText7.setHint("اسم المورد / الشركة الموردة *");
                View view14 = this.layoutExpensePresets;
                if (view14 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view14.setVisibility(View.GONE);
                View view15 = this.layoutRevenuePresets;
                if (view15 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
                view15.setVisibility(View.GONE);
                if (this.accountEntity == null) {
                    MaterialButtonToggleGroup materialButtonToggleGroup5 = this.toggleGroupBalanceType;
                    if (materialButtonToggleGroup5 != null) {
                        materialButtonToggleGroup5.check(R.id.btnBalanceCredit);
                        updateBalanceButtons();
                        return;
                    }
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                return;
            // Fallback for every unlisted string: a generic title and hint, no preset rows, and
            // the debit side for a new account.
            default:
                TextView textView = this.tvDialogTitle;
                if (textView == null) {
                    Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                    throw null;
                }
                textView.setText("إضافة عميل جديد");
                TextInputEditText textInputEditText = this.etAccountName;
                if (textInputEditText == null) {
                    Checks.throwUninitializedPropertyAccessException("etAccountName");
                    throw null;
                }
                textInputEditText.setHint("اسم العميل *");
                View view2 = this.layoutExpensePresets;
                if (view2 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutExpensePresets");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                View view3 = this.layoutRevenuePresets;
                if (view3 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutRevenuePresets");
                    throw null;
                }
                view3.setVisibility(View.GONE);
                if (this.accountEntity == null) {
                    MaterialButtonToggleGroup materialButtonToggleGroup = this.toggleGroupBalanceType;
                    if (materialButtonToggleGroup != null) {
                        materialButtonToggleGroup.check(R.id.btnBalanceDebit);
                        updateBalanceButtons();
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both speech launchers are registered here because registration must happen before the
        // fragment is started. Both callbacks are SpeechResultCallback instances told apart by the
        // last argument: 0 for the intent result and 1 for the permission result.
        SpeechInputHelper speechInputHelper = this.launcherHolder;
        speechInputHelper.getClass();
        IntentResultContract contract = new IntentResultContract();
        speechInputHelper.launcher = registerForActivityResult(contract, new SpeechResultCallback(this, speechInputHelper, 0));
        ActivityResultContract permissionContract = new ActivityResultContracts.RequestPermission();
        speechInputHelper.permissionHelper = registerForActivityResult(permissionContract, new SpeechResultCallback(this, speechInputHelper, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_add_account, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs at every start, once the dialog exists, so the sheet container can be found and
        // resized again after a configuration change.
        Dialog dialog = getDialog();
        AppCompatDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (sheetDialog == null) {
            return;
        }
        // design_bottom_sheet is the Material container inside BottomSheetDialog. If it is
        // missing, sizing is skipped.
        View findViewById = sheetDialog.findViewById(R.id.design_bottom_sheet);
        if (findViewById == null) {
            return;
        }
        // BottomSheetBehavior.from throws if the view's layout params carry no
        // BottomSheetBehavior, so this depends on the container found above.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
        Checks.checkNotNullExpressionValue(behavior, "from(...)");
        // 3 is BottomSheetBehavior.STATE_EXPANDED. With skipCollapsed set, the sheet hides without
        // stopping at a collapsed height. peekHeight is set to the full height below, so a
        // collapsed position would match the expanded one.
        behavior.setState(3);
        behavior.setSkipCollapsed(true);
        behavior.setDraggable(true);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidthPx = displayMetrics.widthPixels;
        int screenHeightPx = displayMetrics.heightPixels;
        // Wide layout for landscape or screens of at least 600dp width
        int i = screenWidthPx > screenHeightPx || screenWidthPx >= ((int) (600 * displayMetrics.density)) ? 1 : 0;
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        // A 1080x2400 portrait phone at density 2.75 has width 1080 below the 1650px threshold
        // (600 x 2.75) and width below height, so it takes the narrow branch. Turned to 2400x1080,
        // it takes the wide branch.
        if (i != 0) {
            float density = displayMetrics.density;
            // For 2400x1080 at density 2.75, coerceIn receives 1392 (0.58 x 2400, truncated) with
            // bounds 1320 (480 x 2.75) and 1815 (660 x 2.75). The height then becomes 993 (0.92 x
            // 1080, truncated).
            layoutParams.width = CommonUtils.coerceIn((int) (screenWidthPx * 0.58d), (int) (480 * density), (int) (660 * density));
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1), which centres the
            // narrower sheet along the bottom edge. Only FrameLayout params carry a gravity field.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = 81;
            }
            layoutParams.height = (int) (screenHeightPx * 0.92d);
            // Peek height equal to the sheet height keeps the sheet from resting partly open.
            behavior.setPeekHeight(layoutParams.height);
        } else {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT. The narrow sheet spans the full width and
            // 90 percent of the screen height.
            layoutParams.width = -1;
            layoutParams.height = (int) (screenHeightPx * 0.9d);
            behavior.setPeekHeight(layoutParams.height);
        }
        // Writing the params back is what applies the new size; changing the object alone does not
        // request a layout.
        findViewById.setLayoutParams(layoutParams);
        // The container's own background becomes transparent, so only the inflated layout paints
        // behind the form.
        findViewById.setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the views, wires the listeners and fills the form. Order matters here. The toggle
        // group and both balance buttons are bound before updateBalanceButtons runs, and the
        // preset layouts are bound before applyAccountTypeLayout runs. Create mode writes defaults
        // from pendingAccountType, AccountingStore and AppSettings. Edit mode overwrites them with
        // accountEntity's stored values and locks the balance controls.
        Checks.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvDialogTitle);
        // These bound views are required: each lookup goes through
        // Checks.checkNotNullExpressionValue. The voice button, address and phone end icons,
        // contacts button and chips further down are optional lookups that are skipped when
        // absent.
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvDialogTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.actAccountType);
        Checks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.accountTypeInput = (AutoCompleteTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tilCurrency);
        Checks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.currencyLayout = findViewById3;
        View findViewById4 = view.findViewById(R.id.actCurrency);
        Checks.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.currencyInput = (AutoCompleteTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.etAccountName);
        Checks.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.etAccountName = (TextInputEditText) findViewById5;
        View findViewById6 = view.findViewById(R.id.etPhone);
        Checks.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.phoneInput = (TextInputEditText) findViewById6;
        View findViewById7 = view.findViewById(R.id.etSecondaryPhone);
        Checks.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.secondaryPhoneInput = (TextInputEditText) findViewById7;
        View findViewById8 = view.findViewById(R.id.etAddress);
        Checks.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.addressInput = (TextInputEditText) findViewById8;
        View findViewById9 = view.findViewById(R.id.etInitialBalance);
        Checks.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.initialBalanceInput = (TextInputEditText) findViewById9;
        View findViewById10 = view.findViewById(R.id.tilInitialBalanceDescription);
        Checks.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.tilInitialBalanceDescription = (TextInputLayout) findViewById10;
        View findViewById11 = view.findViewById(R.id.etInitialBalanceDescription);
        Checks.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.initialBalanceDescriptionInput = (TextInputEditText) findViewById11;
        View findViewById12 = view.findViewById(R.id.btnCurrencySelector);
        Checks.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.currencySelectorButton = (MaterialButton) findViewById12;
        View findViewById13 = view.findViewById(R.id.etCreditLimit);
        Checks.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.creditLimitInput = (TextInputEditText) findViewById13;
        View findViewById14 = view.findViewById(R.id.etTaxNumber);
        Checks.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.taxNumberInput = (TextInputEditText) findViewById14;
        View findViewById15 = view.findViewById(R.id.actNotificationType);
        Checks.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.notificationTypeInput = (AutoCompleteTextView) findViewById15;
        View findViewById16 = view.findViewById(R.id.actVoucherFormat);
        Checks.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        this.voucherFormatInput = (AutoCompleteTextView) findViewById16;
        View findViewById17 = view.findViewById(R.id.btnSaveAccount);
        Checks.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        this.saveButton = (MaterialButton) findViewById17;
        View findViewById18 = view.findViewById(R.id.progressBarSave);
        Checks.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
        this.saveProgressBar = (ProgressBar) findViewById18;
        View findViewById19 = view.findViewById(R.id.btnToggleMoreDetails);
        Checks.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
        this.btnToggleMoreDetails = (MaterialButton) findViewById19;
        View findViewById20 = view.findViewById(R.id.layoutMoreFields);
        Checks.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
        this.moreFieldsLayout = findViewById20;
        View findViewById21 = view.findViewById(R.id.toggleGroupBalanceType);
        Checks.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
        this.toggleGroupBalanceType = (MaterialButtonToggleGroup) findViewById21;
        View findViewById22 = view.findViewById(R.id.btnBalanceDebit);
        Checks.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
        this.btnBalanceDebit = (MaterialButton) findViewById22;
        View findViewById23 = view.findViewById(R.id.btnBalanceCredit);
        Checks.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
        this.btnBalanceCredit = (MaterialButton) findViewById23;
        MaterialButton materialButton = this.btnToggleMoreDetails;
        if (materialButton == null) {
            Checks.throwUninitializedPropertyAccessException("btnToggleMoreDetails");
            throw null;
        }
        // The integer passed to AccountSheetClickListener tells the wired views apart. 0 is this
        // toggle button. 1 to 7 go below to the voice button, address icon, contacts button, phone
        // icon, secondary phone icon, save button and currency selector.
        materialButton.setOnClickListener(new AccountSheetClickListener(this, 0));
        MaterialButtonToggleGroup materialButtonToggleGroup = this.toggleGroupBalanceType;
        if (materialButtonToggleGroup == null) {
            Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
            throw null;
        }
        materialButtonToggleGroup.addOnButtonCheckedListener(new BalanceTypeCheckedListener(this));
        // Called once now so the colours match the group's initial state. Later checks reach
        // BalanceTypeCheckedListener, which is given this sheet.
        updateBalanceButtons();
        // Bound after updateBalanceButtons, which does not use them. They must be set before
        // applyAccountTypeLayout below, whose branches go down the uninitialized-field path when
        // either is null.
        View findViewById24 = view.findViewById(R.id.layoutExpensePresets);
        Checks.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
        this.layoutExpensePresets = findViewById24;
        View findViewById25 = view.findViewById(R.id.layoutRevenuePresets);
        Checks.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
        this.layoutRevenuePresets = findViewById25;
        // Each preset chip gets AccountNameClickListener with its preset text, and a chip id
        // missing from the layout is skipped. The last argument is 0 for this expense group and 1
        // for the revenue group in the next loop.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(R.id.chipExpRent), "مصروف إيجار المحل"), new Pair(Integer.valueOf(R.id.chipExpElectricity), "فاتورة الكهرباء والمياه"), new Pair(Integer.valueOf(R.id.chipExpSalaries), "رواتب وأجور الموظفين"), new Pair(Integer.valueOf(R.id.chipExpInternet), "مصروف إنترنت وهاتف"), new Pair(Integer.valueOf(R.id.chipExpMaintenance), "صيانة وتشغيل"), new Pair(Integer.valueOf(R.id.chipExpFuel), "وقود وبترول ومواصلات"), new Pair(Integer.valueOf(R.id.chipExpHospitality), "ضيافة وبوفيه ونثريات"), new Pair(Integer.valueOf(R.id.chipExpMarketing), "دعاية وإعلان وتسويق"), new Pair(Integer.valueOf(R.id.chipExpGovernment), "رسوم وتراخيص حكومية"), new Pair(Integer.valueOf(R.id.chipExpSupplies), "أدوات ومستلزمات نظافة")}).entrySet()) {
            int chipId = ((Number) entry.getKey()).intValue();
            String presetName = (String) entry.getValue();
            Chip chip = (Chip) view.findViewById(chipId);
            if (chip != null) {
                chip.setOnClickListener(new AccountNameClickListener(this, presetName, 0));
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{new Pair(Integer.valueOf(R.id.chipRevServices), "إيراد خدمات وصيانة"), new Pair(Integer.valueOf(R.id.chipRevRent), "إيراد إيجار عقار"), new Pair(Integer.valueOf(R.id.chipRevCommissions), "إيراد عمولات ووساطة"), new Pair(Integer.valueOf(R.id.chipRevInvestments), "أرباح استثمارات"), new Pair(Integer.valueOf(R.id.chipRevDelivery), "إيراد نقل وتوصيل"), new Pair(Integer.valueOf(R.id.chipRevConsulting), "استشارات وخدمات مهنية"), new Pair(Integer.valueOf(R.id.chipRevOther), "إيرادات متنوعة وأخرى")}).entrySet()) {
            int chipId2 = ((Number) entry2.getKey()).intValue();
            String presetName2 = (String) entry2.getValue();
            Chip chip2 = (Chip) view.findViewById(chipId2);
            if (chip2 != null) {
                chip2.setOnClickListener(new AccountNameClickListener(this, presetName2, 1));
            }
        }
        View findViewById26 = view.findViewById(R.id.btnVoiceAccountName);
        if (findViewById26 != null) {
            findViewById26.setOnClickListener(new AccountSheetClickListener(this, 1));
        }
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.tilAddress);
        if (textInputLayout != null) {
            textInputLayout.setEndIconOnClickListener(new AccountSheetClickListener(this, 2));
        }
        // Seven labels in dropdown order. The first one is also the value used when
        // pendingAccountType is null or unrecognised. AccountTypeClickListener receives this same
        // array together with the sheet.
        String[] accountTypesLabels = {"عميل", "مورد", "موظف", "صندوق", "بنك", "مصروفات", "إيرادات"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, accountTypesLabels);
        AutoCompleteTextView autoCompleteTextView = this.accountTypeInput;
        if (autoCompleteTextView == null) {
            Checks.throwUninitializedPropertyAccessException("actAccountType");
            throw null;
        }
        autoCompleteTextView.setAdapter(arrayAdapter);
        AutoCompleteTextView autoCompleteTextView2 = this.accountTypeInput;
        if (autoCompleteTextView2 == null) {
            Checks.throwUninitializedPropertyAccessException("actAccountType");
            throw null;
        }
        autoCompleteTextView2.setOnItemClickListener(new AccountTypeClickListener(accountTypesLabels, this));
        // In create mode the requested type is normalised and applied here. In edit mode the
        // stored type is written further down without a call to applyAccountTypeLayout.
        if (this.accountEntity == null) {
            // Map the requested type (including alternative spellings) to a dropdown entry
            String str = this.pendingAccountType;
            if (str != null) {
                // A switch on hashCode with an equals check in every case, so a different string
                // whose hash collides still falls to the first label. The three revenue spellings
                // from applyAccountTypeLayout all become the seventh label, and the three expense
                // spellings all become the sixth. One extra two-word value maps to the fourth
                // label. Values equal to a label map to themselves.
                switch (str.hashCode()) {
                    case -1725379907:
                        if (!str.equals("مصروفات")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "مصروفات";
                            break;
                        }
                    case -1021509697:
                        if (!str.equals("صندوق نقدي")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "صندوق";
                            break;
                        }
                    case -641454155:
                        if (!str.equals("ارادات")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "إيرادات";
                            break;
                        }
                    case -239845528:
                        if (!str.equals("صرفيات")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "مصروفات";
                            break;
                        }
                    case 1565925:
                        if (!str.equals("بنك")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "بنك";
                            break;
                        }
                    case 49410561:
                        if (!str.equals("مورد")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "مورد";
                            break;
                        }
                    case 49410796:
                        if (!str.equals("موظف")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "موظف";
                            break;
                        }
                    case 539485143:
                        if (!str.equals("إيرادات")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "إيرادات";
                            break;
                        }
                    case 1502235636:
                        if (!str.equals("إيراد")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "إيرادات";
                            break;
                        }
                    case 1516891928:
                        if (!str.equals("صندوق")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "صندوق";
                            break;
                        }
                    case 1531163738:
                        if (!str.equals("مصروف")) {
                            str = "عميل";
                            break;
                        } else {
                            str = "مصروفات";
                            break;
                        }
                    default:
                        str = "عميل";
                        break;
                }
            } else {
                str = "عميل";
            }
            AutoCompleteTextView autoCompleteTextView4 = this.accountTypeInput;
            if (autoCompleteTextView4 == null) {
                Checks.throwUninitializedPropertyAccessException("actAccountType");
                throw null;
            }
            // Passing false as the filter argument writes the text without filtering or opening
            // the suggestion list.
            autoCompleteTextView4.setText(str, false);
            // Runs after the text is set, so the title, hint, presets and default balance side
            // match the chosen label.
            applyAccountTypeLayout(str);
        }
        String baseCurrencyCode = (String) AccountingStore.getCurrencyEntry(requireContext()).getFirst();
        boolean isYerCurrency = AccountingStore.isYerCurrency(requireContext());
        // Entry 0 of both label arrays is rewritten in place before the adapter below is built
        // from currencyLabels, so the dropdown shows the rewritten text. A non-rial local code
        // such as EGP gives the label with "(EGP)" and the short label "EGP ▾".
        if (!isYerCurrency) {
            this.currencyLabels[0] = "العملة المحلية (" + baseCurrencyCode + ")";
            this.currencyShortLabels[0] = baseCurrencyCode + " ▾";
        } else {
            this.currencyLabels[0] = "ريال يمني (YEM)";
            this.currencyShortLabels[0] = "ر.ي ▾";
        }
        int baseCode = AccountingStore.getBaseCurrencyIndex(requireContext());
        // Turns the base currency number into an array position the same way currencyIds is laid
        // out: 2→1, 3→2, 4→3, and 1 or any other value→0. A base of 3 selects currencyLabels[2]
        // and currencyShortLabels[2], whose id is 3.
        int i6 = baseCode == 2 ? 1 : baseCode == 3 ? 2 : baseCode == 4 ? 3 : 0;
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, this.currencyLabels);
        AutoCompleteTextView autoCompleteTextView6 = this.currencyInput;
        if (autoCompleteTextView6 == null) {
            Checks.throwUninitializedPropertyAccessException("actCurrency");
            throw null;
        }
        autoCompleteTextView6.setAdapter(arrayAdapter2);
        // In create mode the computed index drives the field, the selector button and
        // selectedCurrencyIndex. In edit mode all three are set from the account later.
        if (this.accountEntity == null) {
            this.selectedCurrencyIndex = i6;
            AutoCompleteTextView autoCompleteTextView7 = this.currencyInput;
            if (autoCompleteTextView7 == null) {
                Checks.throwUninitializedPropertyAccessException("actCurrency");
                throw null;
            }
            autoCompleteTextView7.setText(this.currencyLabels[i6], false);
            MaterialButton materialButton2 = this.currencySelectorButton;
            if (materialButton2 == null) {
                Checks.throwUninitializedPropertyAccessException("btnCurrencySelector");
                throw null;
            }
            materialButton2.setText(this.currencyShortLabels[i6]);
        }
        MaterialButton materialButton3 = this.currencySelectorButton;
        if (materialButton3 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCurrencySelector");
            throw null;
        }
        // The selector button uses the integer 7. A pick from the dropdown goes to
        // CurrencyItemClickListener, which is given this sheet.
        materialButton3.setOnClickListener(new AccountSheetClickListener(this, 7));
        AutoCompleteTextView autoCompleteTextView8 = this.currencyInput;
        if (autoCompleteTextView8 == null) {
            Checks.throwUninitializedPropertyAccessException("actCurrency");
            throw null;
        }
        autoCompleteTextView8.setOnItemClickListener(new CurrencyItemClickListener(0, this));
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, this.notificationLabels);
        AutoCompleteTextView autoCompleteTextView9 = this.notificationTypeInput;
        if (autoCompleteTextView9 == null) {
            Checks.throwUninitializedPropertyAccessException("actNotificationType");
            throw null;
        }
        autoCompleteTextView9.setAdapter(arrayAdapter3);
        if (this.accountEntity == null) {
            int i;
            // The short-circuit picks the SMS index only when the instant alert setting is exactly
            // "SMS" and that key exists; any other setting leaves index 0. A setting of "BOTH"
            // therefore still starts a new account on label 0, not on the BOTH label.
            if (!Checks.areEqual(new AppSettings(requireContext()).getInstantAlertType(), "SMS") || (i = ArraysKt.indexOf(this.notificationKeys, "SMS")) < 0) {
                i = 0;
            }
            AutoCompleteTextView autoCompleteTextView10 = this.notificationTypeInput;
            if (autoCompleteTextView10 == null) {
                Checks.throwUninitializedPropertyAccessException("actNotificationType");
                throw null;
            }
            autoCompleteTextView10.setText(this.notificationLabels[i], false);
        }
        ArrayAdapter arrayAdapter4 = new ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, this.voucherFormatLabels);
        AutoCompleteTextView autoCompleteTextView11 = this.voucherFormatInput;
        if (autoCompleteTextView11 == null) {
            Checks.throwUninitializedPropertyAccessException("actVoucherFormat");
            throw null;
        }
        autoCompleteTextView11.setAdapter(arrayAdapter4);
        // New accounts start on voucher format index 0, the IMAGE key.
        if (this.accountEntity == null) {
            AutoCompleteTextView autoCompleteTextView12 = this.voucherFormatInput;
            if (autoCompleteTextView12 == null) {
                Checks.throwUninitializedPropertyAccessException("actVoucherFormat");
                throw null;
            }
            autoCompleteTextView12.setText(this.voucherFormatLabels[0], false);
        }
        // Edit mode overwrites the create-mode defaults with accountEntity's values. The title
        // depends on isSystemAccount.
        AccountEntity account = this.accountEntity;
        if (account != null) {
            TextView textView = this.tvDialogTitle;
            if (textView == null) {
                Checks.throwUninitializedPropertyAccessException("tvDialogTitle");
                throw null;
            }
            textView.setText(account.isSystemAccount() ? "تعديل بيانات الصندوق (حساب نظام 🔒)" : "تعديل بيانات الحساب");
            TextInputEditText textInputEditText = this.etAccountName;
            if (textInputEditText == null) {
                Checks.throwUninitializedPropertyAccessException("etAccountName");
                throw null;
            }
            textInputEditText.setText(account.getAccountName());
            AutoCompleteTextView autoCompleteTextView13 = this.accountTypeInput;
            if (autoCompleteTextView13 == null) {
                Checks.throwUninitializedPropertyAccessException("actAccountType");
                throw null;
            }
            // The stored type is written as it is, without the alias mapping used in create mode.
            autoCompleteTextView13.setText(account.getAccountType(), false);
            account.getAccountType();
            View view2 = this.currencyLayout;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            // The type cannot be changed for a system account or for an account whose stored type
            // equals the dropdown's fourth label.
            if (account.isSystemAccount() || Checks.areEqual(account.getAccountType(), "صندوق")) {
                AutoCompleteTextView autoCompleteTextView14 = this.accountTypeInput;
                if (autoCompleteTextView14 == null) {
                    Checks.throwUninitializedPropertyAccessException("actAccountType");
                    throw null;
                }
                autoCompleteTextView14.setEnabled(false);
            }
            TextInputEditText textInputEditText2 = this.phoneInput;
            if (textInputEditText2 == null) {
                Checks.throwUninitializedPropertyAccessException("etPhone");
                throw null;
            }
            textInputEditText2.setText(account.getPhone());
            TextInputEditText textInputEditText3 = this.secondaryPhoneInput;
            if (textInputEditText3 == null) {
                Checks.throwUninitializedPropertyAccessException("etSecondaryPhone");
                throw null;
            }
            textInputEditText3.setText(account.getSecondaryPhone());
            TextInputEditText textInputEditText4 = this.addressInput;
            if (textInputEditText4 == null) {
                Checks.throwUninitializedPropertyAccessException("etAddress");
                throw null;
            }
            textInputEditText4.setText(account.getAddress());
            // The stored current balance picks the side. Above 1e-4 it shows the value with debit
            // checked. Below -1e-4 it shows the absolute value with credit checked. Anything
            // within ±1e-4 counts as zero: the field is cleared and debit is checked. For example,
            // -250.5 shows "250.5" on credit, and 0.00005 shows an empty field on debit.
            double initialBalance = account.getCurrentBalance();
            if (initialBalance > 1.0E-4d) {
                TextInputEditText textInputEditText5 = this.initialBalanceInput;
                if (textInputEditText5 == null) {
                    Checks.throwUninitializedPropertyAccessException("etInitialBalance");
                    throw null;
                }
                textInputEditText5.setText(String.valueOf(initialBalance));
                MaterialButtonToggleGroup materialButtonToggleGroup2 = this.toggleGroupBalanceType;
                if (materialButtonToggleGroup2 == null) {
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                materialButtonToggleGroup2.check(R.id.btnBalanceDebit);
            } else if (initialBalance < -1.0E-4d) {
                TextInputEditText textInputEditText6 = this.initialBalanceInput;
                if (textInputEditText6 == null) {
                    Checks.throwUninitializedPropertyAccessException("etInitialBalance");
                    throw null;
                }
                textInputEditText6.setText(String.valueOf(Math.abs(initialBalance)));
                MaterialButtonToggleGroup materialButtonToggleGroup3 = this.toggleGroupBalanceType;
                if (materialButtonToggleGroup3 == null) {
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                materialButtonToggleGroup3.check(R.id.btnBalanceCredit);
            } else {
                TextInputEditText textInputEditText7 = this.initialBalanceInput;
                if (textInputEditText7 == null) {
                    Checks.throwUninitializedPropertyAccessException("etInitialBalance");
                    throw null;
                }
                textInputEditText7.setText("");
                MaterialButtonToggleGroup materialButtonToggleGroup4 = this.toggleGroupBalanceType;
                if (materialButtonToggleGroup4 == null) {
                    Checks.throwUninitializedPropertyAccessException("toggleGroupBalanceType");
                    throw null;
                }
                materialButtonToggleGroup4.check(R.id.btnBalanceDebit);
            }
            // Recolours the buttons after the programmatic check. Then the balance input and both
            // side buttons are disabled and the description is hidden, so this sheet shows an
            // existing balance read-only.
            updateBalanceButtons();
            TextInputEditText textInputEditText8 = this.initialBalanceInput;
            if (textInputEditText8 == null) {
                Checks.throwUninitializedPropertyAccessException("etInitialBalance");
                throw null;
            }
            textInputEditText8.setEnabled(false);
            MaterialButton materialButton4 = this.btnBalanceDebit;
            if (materialButton4 == null) {
                Checks.throwUninitializedPropertyAccessException("btnBalanceDebit");
                throw null;
            }
            materialButton4.setEnabled(false);
            MaterialButton materialButton5 = this.btnBalanceCredit;
            if (materialButton5 == null) {
                Checks.throwUninitializedPropertyAccessException("btnBalanceCredit");
                throw null;
            }
            materialButton5.setEnabled(false);
            TextInputLayout textInputLayout2 = this.tilInitialBalanceDescription;
            if (textInputLayout2 == null) {
                Checks.throwUninitializedPropertyAccessException("tilInitialBalanceDescription");
                throw null;
            }
            textInputLayout2.setVisibility(View.GONE);
            // Expand the extra fields when any of them holds a non-default value
            if (!StringUtils.isBlank(account.getSecondaryPhone()) || !StringUtils.isBlank(account.getAddress()) || !StringUtils.isBlank(account.getTaxNumber()) || account.getCreditLimit() > 0.0d || !Checks.areEqual(account.getPreferredNotificationType(), "WHATSAPP") || !Checks.areEqual(account.getVoucherNotificationFormat(), "IMAGE")) {
                // An account whose only non-default field is a credit limit of 500.0 still opens
                // expanded. One with blank text fields, a 0.0 limit and the WHATSAPP and IMAGE
                // keys stays collapsed.
                View view3 = this.moreFieldsLayout;
                if (view3 == null) {
                    Checks.throwUninitializedPropertyAccessException("layoutMoreFields");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                MaterialButton materialButton6 = this.btnToggleMoreDetails;
                if (materialButton6 == null) {
                    Checks.throwUninitializedPropertyAccessException("btnToggleMoreDetails");
                    throw null;
                }
                materialButton6.setText("إخفاء المزيد ➖");
            }
            TextInputEditText textInputEditText9 = this.creditLimitInput;
            if (textInputEditText9 == null) {
                Checks.throwUninitializedPropertyAccessException("etCreditLimit");
                throw null;
            }
            // String.valueOf on the double, so a zero limit appears as "0.0" rather than as an
            // empty field.
            textInputEditText9.setText(String.valueOf(account.getCreditLimit()));
            TextInputEditText textInputEditText10 = this.taxNumberInput;
            if (textInputEditText10 == null) {
                Checks.throwUninitializedPropertyAccessException("etTaxNumber");
                throw null;
            }
            textInputEditText10.setText(account.getTaxNumber());
            // A stored notification type that is not in notificationKeys falls back to index 0 and
            // shows the WHATSAPP label.
            int typeIdx = ArraysKt.indexOf(this.notificationKeys, account.getPreferredNotificationType());
            if (typeIdx < 0) {
                typeIdx = 0;
            }
            AutoCompleteTextView autoCompleteTextView15 = this.notificationTypeInput;
            if (autoCompleteTextView15 == null) {
                Checks.throwUninitializedPropertyAccessException("actNotificationType");
                throw null;
            }
            autoCompleteTextView15.setText(this.notificationLabels[typeIdx], false);
            Integer currencyId = account.getCurrencyId();
            // Converts the stored id to an array position (id 2 → index 1) and keeps it in
            // selectedCurrencyIndex. An id outside currencyIds, such as 5, falls back to index 0.
            int c2 = ArraysKt.indexOf(this.currencyIds, currencyId);
            if (c2 < 0) {
                c2 = 0;
            }
            this.selectedCurrencyIndex = c2;
            MaterialButton materialButton7 = this.currencySelectorButton;
            if (materialButton7 == null) {
                Checks.throwUninitializedPropertyAccessException("btnCurrencySelector");
                throw null;
            }
            materialButton7.setText(this.currencyShortLabels[c2]);
            AutoCompleteTextView autoCompleteTextView16 = this.currencyInput;
            if (autoCompleteTextView16 == null) {
                Checks.throwUninitializedPropertyAccessException("actCurrency");
                throw null;
            }
            autoCompleteTextView16.setText(this.currencyLabels[c2], false);
            // Same fallback for the voucher format: an unknown key shows the IMAGE label.
            int formatIdx = ArraysKt.indexOf(this.voucherFormatKeys, account.getVoucherNotificationFormat());
            if (formatIdx < 0) {
                formatIdx = 0;
            }
            AutoCompleteTextView autoCompleteTextView17 = this.voucherFormatInput;
            if (autoCompleteTextView17 == null) {
                Checks.throwUninitializedPropertyAccessException("actVoucherFormat");
                throw null;
            }
            autoCompleteTextView17.setText(this.voucherFormatLabels[formatIdx], false);
            MaterialButton materialButton8 = this.saveButton;
            if (materialButton8 == null) {
                Checks.throwUninitializedPropertyAccessException("btnSaveAccount");
                throw null;
            }
            // The save button's text changes only in edit mode; create mode keeps the layout's
            // text.
            materialButton8.setText("تحديث البيانات");
        }
        // Optional views are looked up through getView() and skipped if absent. The integers 3, 4
        // and 5 tell apart the contacts button and the end icons of the primary and secondary
        // phone fields.
        View view4 = getView();
        if (view4 != null) {
            View findViewById27 = view4.findViewById(R.id.btnPickFromContactsTop);
            if (findViewById27 != null) {
                findViewById27.setOnClickListener(new AccountSheetClickListener(this, 3));
            }
        }
        View view22 = getView();
        if (view22 != null) {
            TextInputLayout textInputLayout3 = (TextInputLayout) view22.findViewById(R.id.tilPhone);
            if (textInputLayout3 != null) {
                textInputLayout3.setEndIconOnClickListener(new AccountSheetClickListener(this, 4));
            }
        }
        View view3 = getView();
        if (view3 != null) {
            TextInputLayout textInputLayout4 = (TextInputLayout) view3.findViewById(R.id.tilSecondaryPhone);
            if (textInputLayout4 != null) {
                textInputLayout4.setEndIconOnClickListener(new AccountSheetClickListener(this, 5));
            }
        }
        MaterialButton materialButton9 = this.saveButton;
        if (materialButton9 == null) {
            Checks.throwUninitializedPropertyAccessException("btnSaveAccount");
            throw null;
        }
        // The save button uses the integer 6. It is wired after every field has its initial value.
        materialButton9.setOnClickListener(new AccountSheetClickListener(this, 6));
        // Launched in the view lifecycle owner's scope, so the coroutine is cancelled when the
        // view is destroyed and each new view starts its own. CreateAccountObserver is given this
        // sheet.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateAccountObserver(this, null));
    }
}
