/*
 * Runs the invoice screen: the user picks a party and an invoice type, builds a cart from stored
 * products or from typed free lines, and the screen keeps net, discount and paid figures in step
 * before it sends, shares or thermal-prints the invoice. onCreate binds every view, attaches the
 * numbered listener objects, registers the activity-result launchers and starts four loader
 * coroutines. It then loads an existing invoice by id or number, or launches
 * InvoiceNumberGenerator when neither is given. Cart contents live in the view model
 * (cartItemsState and cartSnapshot), while the selected party, the input mode and the editable
 * fields live on this activity, where the static helpers and listeners read them. The
 * suppressWatchers flag is held true around each programmatic edit of the paid and party fields,
 * and amounts written into editable fields drop their grouping commas so they can be parsed back.
 */
package com.yourname.qaqaccounting.ui.invoice;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import app.core.AccountPickerAdapter;
import app.core.ActionCallback;
import app.core.ActivityResultRelay;
import androidx.appcompat.app.AlertDialog;
import app.core.AmountAdjustClickListener;
import app.core.LicenseHelper;
import app.core.AccountingStore;
import app.core.AppSettings;
import app.core.AuthManager;
import app.core.CartAdapter;
import app.core.CartItem;
import app.core.CartRowListener;
import app.core.CollectionSizes;
import app.core.ContextHelper;
import app.core.ContextHelper2;
import app.core.CreationExtrasProducer;
import app.core.ActionClickListener4;
import app.core.DialogDismissListener;
import app.core.DispatchRunnable;
import kotlin.collections.EmptyList;
import app.core.FormEditorActionListener;
import app.core.InvoiceShareClickListener;
import app.core.IntentResultContract;
import app.core.InvoiceActionListener;
import app.core.InvoiceProductsKt;
import app.core.InvoiceDetailLoader;
import app.core.InvoiceItemClickListener2;
import app.core.InvoiceItemClickListener3;
import app.core.InvoiceLoadTaskKt;
import app.core.InvoiceLoadTask2Kt;
import app.core.InvoiceLoaderKt;
import app.core.InvoiceNumberGenerator;
import app.core.AmountFormatter;
import app.core.InvoiceRenderer;
import app.core.InvoiceShareUtil;
import app.core.InvoiceTextWatcher;
import app.core.ItemSelectionListener;
import app.core.AccountingRepository;
import kotlin.collections.CollectionsKt;
import app.core.ListUtils;
import app.core.WhatsAppShare;
import kotlin.text.StringsKt;
import app.core.MiscUtils;
import app.core.PartyFilterClickListener;
import app.core.DescriptionWatcher;
import app.core.InvoiceLine;
import app.core.MultiActionClickListener;
import app.core.ProductLabelFormatter;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Reflection;
import app.core.SpeechInputHelper;
import app.core.InvoiceItemClickListener;
import app.core.StringUtils;
import app.core.MessageFormatter;
import app.core.DialogClickListener;
import app.core.ThermalPrinter;
import app.core.TextChangeWatcher;
import app.core.FileRef;
import kotlin.Triple;
import app.core.ViewAndItemComparator;
import androidx.lifecycle.ViewModelLazy;
import app.core.ViewModelFactoryDelegate;

/**
 * The listener, watcher and callback objects created in onCreate and the dialogs receive this
 * activity, and the static helpers below take it as a parameter and read its public fields
 * directly.
 */
public final class InvoiceActivity extends Hilt_InvoiceActivity {
    public static final int initialFlag = 0;
    public static final int defaultFlag = 0;
    public static final int SCREEN_ID = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int initMarker = 0;
    /**
     * Set true only around programmatic setText calls on the paid and party fields and reset right
     * after. While it is true, updateTotals skips its paid auto-fill, so text that this code
     * writes does not trigger another auto-fill.
     */
    public boolean suppressWatchers;
    public AccountingRepository repository;
    public Spinner invoiceTypeSpinner;
    public TextView invoiceNumberView;
    public AutoCompleteTextView partySearchView;
    public MaterialButton btnQuickAddProduct;
    public View btnScanBarcode;
    public AutoCompleteTextView productSearchView;
    public RecyclerView rvInvoiceCartItems;
    public TextView tvInvoiceNetTotal;
    public TextView tvInvoiceItemsCount;
    public EditText paidAmountView;
    public EditText discountAmountView;
    public MaterialButton btnPrintThermalFast;
    public MaterialButton saveAndSendButton;
    public ProgressBar loadingProgress;
    public MaterialButton btnModeItemized;
    public MaterialButton btnModeFreeDirect;
    public View layoutItemizedInvoiceContainer;
    public View layoutFreeInvoiceDirectContainer;
    public MaterialButton btnOpenCustomItemDialog;
    public EditText freeItemNameEdit;
    public EditText freeItemPriceEdit;
    public EditText freeItemQtyEdit;
    public MaterialButton btnAddFreeItemNext;
    public RecyclerView rvFreeInvoiceCartItems;
    /**
     * Written only by setFreeMode. It picks the item-count label in updateTotals and the field
     * that onResume focuses.
     */
    public boolean freeMode;
    public CartAdapter cartAdapter;
    /**
     * Set by selectParty and never cleared there. Null means no party has been chosen:
     * updateTotals then treats the invoice as having a cash party, and printThermalReceipt falls
     * back to a fixed customer name.
     */
    public AccountEntity selectedAccount;
    public ProductEntity selectedProduct;
    public int pendingScanTarget;
    public final ViewModelLazy viewModel$delegate;
    /**
     * Both lists start as the shared immutable empty list, so they must be replaced with a new
     * list rather than added to. showPartyPicker refuses to open while accounts is empty.
     */
    public List<AccountEntity> accounts;
    public List<ProductEntity> products;
    /**
     * The party strings start as empty strings rather than null, so the isBlank checks in the
     * print and send paths can read them without a null guard.
     */
    public String partyName;
    public String partyPhone;
    public String partyTag;
    public String partyNote;
    public String shareChannel;
    /**
     * When this is not blank, printThermalReceipt reads it in place of the spinner's selected type
     * to decide how a blank paid field is treated.
     */
    public String invoiceNote;
    public String currentInvoiceType;
    /**
     * First source for the printed invoice number. printThermalReceipt falls back to the number
     * view's text and then to a fixed default.
     */
    public String invoiceNumberInput;
    public final DecimalFormat moneyFormat;
    public final DecimalFormat qtyFormat;
    /**
     * Holds the launcher and permission fields that onCreate fills through
     * registerForActivityResult.
     */
    public final SpeechInputHelper activityLauncher;
    /**
     * When this list is non-empty, printThermalReceipt prints it instead of the view model's
     * cartSnapshot.
     */
    public List<CartItem> freeCartItems;

    public InvoiceActivity() {
        // ViewModelLazy takes the model class, then a store producer, a factory producer and an
        // extras producer. Variant 1 of the delegate supplies the store and variant 0 the factory,
        // so swapping the two indices would mix them up. Nothing is created until getViewModel
        // first reads the value.
        ViewModelFactoryDelegate factoryProducer = new ViewModelFactoryDelegate(this, 0);
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InvoiceViewModel.class),
                new ViewModelFactoryDelegate(this, 1), factoryProducer, new CreationExtrasProducer(this, 0));
        EmptyList empty = EmptyList.INSTANCE;
        accounts = empty;
        products = empty;
        partyName = "";
        partyPhone = "";
        partyTag = "";
        partyNote = "";
        shareChannel = "WHATSAPP";
        invoiceNote = "";
        invoiceNumberInput = "";
        Locale locale;
        // English symbols fix the decimal point to "." and grouping to ",", whatever the device
        // locale, so stripping "," from the output gives text that parses back. For example,
        // 1234.5 formats as "1,234.50".
        moneyFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(locale = Locale.ENGLISH));
        // Shows up to two decimals and drops trailing zeros: 2.0 becomes "2", 2.5 stays "2.5", and
        // 1234.567 becomes "1,234.57".
        qtyFormat = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(locale));
        activityLauncher = new SpeechInputHelper();
        freeCartItems = empty;
    }

    /**
     * Adds amount to the free-item price field, treating a blank or unparseable field as 0, then
     * moves the cursor to the quantity field with its text selected so the next keystroke replaces
     * it.
     */
    public static final void adjustFreeItemPrice(InvoiceActivity activity, double amount) {
        Double priceVal = MessageFormatter.parseAmount(activity.freeItemPriceEdit);
        double finalPrice = (priceVal != null ? priceVal.doubleValue() : 0.0) + amount;
        long wholePrice = (long) finalPrice;
        String newStr;
        // A whole result is written with no decimals. For example, 14 + 1 gives "15". Otherwise it
        // is formatted to two places with commas removed, so 1233.5 + 1 gives "1,234.50" and then
        // "1234.50".
        if (finalPrice == wholePrice) {
            newStr = String.valueOf(wholePrice);
        } else {
            newStr = StringUtils.replace(activity.moneyFormat.format(finalPrice), ",", "");
        }
        activity.freeItemPriceEdit.setText(newStr);
        activity.freeItemQtyEdit.requestFocus();
        activity.freeItemQtyEdit.selectAll();
    }

    /**
     * Reads the company name, address, phone, English name, English address and invoice footer
     * from AccountingStore, renders the invoice to a bitmap and hands it to InvoiceShareUtil with
     * the normalized phone and the short caption message. Any exception in loading, rendering or
     * sharing is caught and shown as a long toast with the exception message.
     */
    public static final void shareInvoiceAsImage(InvoiceActivity activity, double finalBalance, String invoiceNumber,
            String partyName, String invoiceDate, String invoiceTypeStr, List linesList, double netTotal,
            double discountAmt, double grossTotal, double paidAmount, String defaultCurrency, String amountInWordsStr,
            String statusLabel, String partyPhone, String partyTag, String partyNote, String normalizedPhone,
            String whatsappMessageStr) {
        try {
            String companyName = AccountingStore.getCompanyName(activity);
            String companyAddress = AccountingStore.getCompanyAddress(activity);
            String companyPhone = AccountingStore.getCompanyPhone(activity);
            String companyNameEn = AccountingStore.getCompanyNameEn(activity);
            String companyAddressEn = AccountingStore.getCompanyAddressEn(activity);
            // The renderer receives only the balance's magnitude. Whether the party owes or is
            // owed is carried separately by statusLabel, which sendInvoice picks from the sign.
            double absBalance = Math.abs(finalBalance);
            String footer = AccountingStore.getInvoiceFooter(activity);
            InvoiceShareUtil.shareInvoice(activity,
                    InvoiceRenderer.renderInvoiceBitmap(activity, companyName, companyAddress, companyPhone,
                            companyNameEn, companyAddressEn, "", invoiceNumber, partyName, invoiceDate,
                            invoiceTypeStr, linesList, netTotal, discountAmt, grossTotal, defaultCurrency,
                            amountInWordsStr, absBalance, statusLabel, footer, "2026-09-02 02:33:06", null, null,
                            partyPhone, partyTag, partyNote),
                    invoiceNumber, normalizedPhone, whatsappMessageStr);
        } catch (Exception e) {
            Toast.makeText(activity,
                    "\u062a\u0639\u0630\u0631 \u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0643\u0640 \u0635\u0648\u0631\u0629: "
                    + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the text invoice to WhatsAppShare when a phone number is present. With a blank number
     * it opens the system share chooser with a plain-text intent whose subject is the type and
     * "#number". For example, type T and number 42 give the subject "T #42". Exceptions become a
     * short toast.
     */
    public static final void shareInvoiceText(String finalPhoneForSend, InvoiceActivity activity,
            String whatsappMessage, String invoiceTypeStr, String invoiceNumber) {
        try {
            if (!StringUtils.isBlank(finalPhoneForSend)) {
                WhatsAppShare.INSTANCE.sendWhatsAppMessage(activity, finalPhoneForSend, whatsappMessage);
            } else {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", whatsappMessage);
                intent.putExtra("android.intent.extra.SUBJECT", invoiceTypeStr + " #" + invoiceNumber);
                activity.startActivity(Intent.createChooser(intent,
                        "\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0646\u0635\u064a\u0627\u064b \u0639\u0628\u0631"));
            }
        } catch (Exception e) {
            Toast.makeText(activity,
                    "\u062a\u0639\u0630\u0631 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0646\u0635\u064a\u0627\u064b: "
                    + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the Kotlin default-argument pattern: bit 1 of mask resets the name to "" and bit 2
     * resets the price to "". For example, mask 3 opens an empty dialog. The resolved price is
     * handed to the add button's listener, and the dialog is shown before the delayed focus is
     * requested.
     */
    public static void showCustomItemDialog$default(InvoiceActivity activity, String prefilledName,
            String prefilledPrice, int mask) {
        if ((mask & 1) != 0) {
            prefilledName = "";
        }
        String defaultPrice = (mask & 2) != 0 ? "" : prefilledPrice;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_add_custom_cart_item, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        TextInputEditText etName = view.findViewById(R.id.etCustomItemName);
        TextInputEditText etPrice = view.findViewById(R.id.etCustomItemPrice);
        TextInputEditText etQty = view.findViewById(R.id.etCustomItemQty);
        TextInputEditText etUnit = view.findViewById(R.id.etCustomItemUnit);
        MaterialButton btnAdd = view.findViewById(R.id.btnAddCustomItemToCart);
        // With a prefilled name, the name is set and focus goes to the price field, because the
        // name is already known.
        if (!StringUtils.isBlank(prefilledName)) {
            if (etName != null) {
                etName.setText(prefilledName);
            }
            if (etPrice != null) {
                etPrice.requestFocus();
            }
        }
        TextInputLayout tilName = view.findViewById(R.id.tilCustomItemName);
        TextInputLayout tilPrice = view.findViewById(R.id.tilCustomItemPrice);
        if (tilName != null) {
            tilName.setEndIconOnClickListener(new InvoiceItemClickListener2(etName, activity, 0));
        }
        if (tilPrice != null) {
            tilPrice.setEndIconOnClickListener(new InvoiceItemClickListener2(etPrice, activity, 1));
        }
        if (btnAdd != null) {
            btnAdd.setOnClickListener(
                    new InvoiceItemClickListener3(etName, etPrice, etQty, etUnit, activity, defaultPrice, dialog));
        }
        dialog.show();
        // The same choice is made again after show(): focusWithDelay runs later, once the dialog
        // is attached, so the focus is actually granted.
        TextInputEditText focusTarget = etName;
        if (!StringUtils.isBlank(prefilledName)) {
            focusTarget = etPrice;
        }
        if (focusTarget != null) {
            activity.focusWithDelay(focusTarget);
        }
    }

    /**
     * Builds the picker list in three passes over activity.accounts: hide system accounts, apply
     * the chip filter held in currentFilterType, then apply the text query held in
     * currentSearchQuery. It then sorts the result into the adapter and toggles the empty-state
     * view. The two FileRef holders are shared with the chip and search listeners, so each refresh
     * sees the latest filter and query.
     */
    public static final void refreshPartyList(InvoiceActivity activity, FileRef currentFilterType,
            FileRef currentSearchQuery, AccountPickerAdapter pickerAdapter, TextView tvEmptyState,
            RecyclerView rvAccountsList) {
        // استبعاد حسابات النظام ما عدا الحساب رقم 1 والحسابات النقدية
        ArrayList filteredList = new ArrayList<>();
        for (Object item : activity.accounts) {
            AccountEntity account = (AccountEntity) item;
            // A system account is dropped unless its id is 1 or its name contains the cash marker.
            // Every non-system account passes this step.
            if (account.isSystemAccount() && account.getAccountId() != 1
                    && !StringUtils.contains(account.getAccountName(), "\u0646\u0642\u062f\u064a", false)) {
                continue;
            }
            filteredList.add(item);
        }
        String filterType = (String) currentFilterType.value;
        // "ALL" and any other unknown value fall through to default and keep the whole
        // system-filtered list.
        switch (filterType) {
            case "CUSTOMER": {
                ArrayList customers = new ArrayList<>();
                for (Object item : filteredList) {
                    AccountEntity account = (AccountEntity) item;
                    // For the customer filter, an account passes if its type contains the literal
                    // tested here, or if its name contains the cash marker. This keeps cash
                    // accounts visible in this view too.
                    if (!StringUtils.contains(account.getAccountType(), "\u0639\u0645\u064a\u0644", false)
                            && !StringUtils.contains(account.getAccountName(), "\u0646\u0642\u062f\u064a", false)) {
                        continue;
                    }
                    customers.add(item);
                }
                filteredList = customers;
                break;
            }
            case "CASH": {
                ArrayList cashAccounts = new ArrayList<>();
                for (Object item : filteredList) {
                    AccountEntity account = (AccountEntity) item;
                    // For the cash filter, an account passes when its name contains the cash
                    // marker or its type equals the literal exactly. The type check is an equality
                    // test, not a substring match.
                    if (!StringUtils.contains(account.getAccountName(), "\u0646\u0642\u062f\u064a", false)
                            && !Objects.equals(account.getAccountType(), "\u0635\u0646\u062f\u0648\u0642")) {
                        continue;
                    }
                    cashAccounts.add(item);
                }
                filteredList = cashAccounts;
                break;
            }
            case "SUPPLIER": {
                ArrayList suppliers = new ArrayList<>();
                for (Object item : filteredList) {
                    if (StringUtils.contains(((AccountEntity) item).getAccountType(), "\u0645\u0648\u0631\u062f",
                            false)) {
                        suppliers.add(item);
                    }
                }
                filteredList = suppliers;
                break;
            }
            default:
                break;
        }
        // With an empty query this pass is skipped. Otherwise matchesNameFilter receives the query
        // with the account's name, both phones and its id, so one search box can match on any of
        // them.
        if (((CharSequence) currentSearchQuery.value).length() > 0) {
            ArrayList matches = new ArrayList<>();
            Iterator iterator = filteredList.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                AccountEntity account = (AccountEntity) item;
                if (LicenseHelper.matchesNameFilter((String) currentSearchQuery.value, account.getAccountName(),
                        account.getPhone(), account.getSecondaryPhone(), account.getAccountId())) {
                    matches.add(item);
                }
            }
            filteredList = matches;
        }
        // sortedWith returns a new sorted list, and that list replaces the adapter's items before
        // notifyDataSetChanged redraws every row.
        List finalList = CollectionsKt.sortedWith(filteredList, new ViewAndItemComparator(13));
        pickerAdapter.items = finalList;
        pickerAdapter.notifyDataSetChanged();
        // The empty check reads the unsorted list, which has the same size as the sorted one given
        // to the adapter.
        if (filteredList.isEmpty()) {
            tvEmptyState.setVisibility(View.VISIBLE);
            rvAccountsList.setVisibility(View.GONE);
        } else {
            tvEmptyState.setVisibility(View.GONE);
            rvAccountsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the new filter type in the shared holder, colors the pressed chip with the brand
     * color and white text, resets every other chip, and then rebuilds the list with the new
     * filter.
     */
    public static final void selectPartyTypeFilter(FileRef currentFilterType, List allFilterButtons,
            InvoiceActivity activity, FileRef currentSearchQuery, AccountPickerAdapter pickerAdapter,
            TextView tvEmptyState, RecyclerView rvAccountsList, MaterialButton btn, String type) {
        currentFilterType.value = type;
        for (MaterialButton b : (List<MaterialButton>) allFilterButtons) {
            if (Objects.equals(b, btn)) {
                b.setBackgroundColor(activity.getResources().getColor(R.color.brand_primary, activity.getTheme()));
                b.setTextColor(Color.WHITE);
                continue;
            }
            // A color of 0 is fully transparent, so unselected chips show no fill.
            b.setBackgroundColor(0);
            b.setTextColor(activity.getResources().getColor(R.color.text_high_contrast, activity.getTheme()));
        }
        refreshPartyList(activity, currentFilterType, currentSearchQuery, pickerAdapter, tvEmptyState,
                rvAccountsList);
    }

    /**
     * Adds delta to the parsed quantity, treating a blank field as 0. A whole result is written
     * without decimals, so 2 + 1 gives "3", while 2.5 + 1 gives "3.5" through String.valueOf.
     */
    public static final void bumpQuantity(EditText qtyInput, double delta) {
        Double current = MessageFormatter.parseAmount(qtyInput);
        double newQty = (current != null ? current.doubleValue() : 0.0) + delta;
        long wholeQty = (long) newQty;
        qtyInput.setText(newQty == wholeQty ? String.valueOf(wholeQty) : String.valueOf(newQty));
    }

    /**
     * Recomputes the line total shown in the product dialog as quantity times price, formatted
     * with moneyFormat plus the currency. For example, 3 and 2.5 give "7.50" followed by the
     * currency. Blank values count as 0.
     */
    public static final void updateItemTotal(EditText qtyInput, TextInputEditText priceInput,
            TextView totalView, InvoiceActivity activity, String currency) {
        Double qtyVal = MessageFormatter.parseAmount(qtyInput);
        double qty = qtyVal != null ? qtyVal.doubleValue() : 0.0;
        Double priceVal = StringsKt.toDoubleOrNull(String.valueOf(priceInput.getText()));
        double price = priceVal != null ? priceVal.doubleValue() : 0.0;
        totalView.setText(activity.moneyFormat.format(qty * price) + " " + currency);
    }

    /**
     * Selects the first spinner entry whose text contains type, so a full label or a fragment of
     * one both work. If no entry matches, or there is no adapter, the selection is left unchanged.
     */
    public final void selectInvoiceType(String type) {
        Adapter adapter = invoiceTypeSpinner.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int position = 0;
        while (position < count) {
            String itemText = adapter.getItem(position).toString();
            if (!StringUtils.contains(itemText, type, false) && !Objects.equals(itemText, type)) {
                position++;
                continue;
            }
            // setSelection is called only when the position actually changes, which avoids a
            // redundant selection when the matching type is already shown.
            if (invoiceTypeSpinner.getSelectedItemPosition() != position) {
                invoiceTypeSpinner.setSelection(position);
            }
            break;
        }
    }

    /**
     * Turns the editor into a read-only view: the title changes, the save button is reused as a
     * share button, the cart-building and party-clearing controls are hidden, and the party, type,
     * discount and paid inputs are disabled. onCreate calls it after it launches the invoice load.
     */
    public final void applyViewOnlyMode() {
        ((TextView) findViewById(R.id.tvInvoiceTitle))
                .setText("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629");
        saveAndSendButton.setText(
                "\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \ud83d\udce4");
        saveAndSendButton.setVisibility(View.VISIBLE);
        // Replaces the click listener that onCreate gave this button (variant 17) with the share
        // variant 4.
        saveAndSendButton.setOnClickListener(new InvoiceActionListener(this, 4));
        btnModeItemized.setVisibility(View.GONE);
        btnModeFreeDirect.setVisibility(View.GONE);
        View quickAddProduct = findViewById(R.id.btnQuickAddProduct);
        if (quickAddProduct != null) {
            quickAddProduct.setVisibility(View.GONE);
        }
        View openCustomItem = findViewById(R.id.btnOpenCustomItemDialog);
        if (openCustomItem != null) {
            openCustomItem.setVisibility(View.GONE);
        }
        View scanBarcode = findViewById(R.id.btnScanBarcode);
        if (scanBarcode != null) {
            scanBarcode.setVisibility(View.GONE);
        }
        View searchProduct = findViewById(R.id.actSearchProduct);
        if (searchProduct != null) {
            searchProduct.setVisibility(View.GONE);
        }
        View clearParty = findViewById(R.id.btnClearParty);
        if (clearParty != null) {
            clearParty.setVisibility(View.GONE);
        }
        partySearchView.setEnabled(false);
        invoiceTypeSpinner.setEnabled(false);
        discountAmountView.setEnabled(false);
        paidAmountView.setEnabled(false);
    }

    public final AccountingRepository getRepository() {
        return repository;
    }

    /**
     * The first call creates or fetches the view model through the lazy delegate built in the
     * constructor, and later calls return the same instance.
     */
    public final InvoiceViewModel getViewModel() {
        return (InvoiceViewModel) viewModel$delegate.getValue();
    }

    /**
     * Turns the invoice figures into a message and sends it by WhatsApp text, by image or by SMS.
     * It builds invoice lines, a date, the amount in words, a balance status label and a
     * normalized phone number. Then, if no SMS setting is active, it builds a short caption and a
     * detailed message and dispatches them by the saved send format; otherwise it builds an SMS
     * and sends it to the raw party phone.
     */
    public final void sendInvoice(String invoiceNumber, String partyName, String partyPhone, String partyTag,
            String partyNote, String shareFormat, double grossTotal, double discount, double netTotal,
            double paidAmount, double balance, String invoiceTypeStr, List manualItems) {
        List printItems;
        // A non-empty manualItems list takes priority. Otherwise the view model's cartSnapshot
        // supplies the lines.
        if (!manualItems.isEmpty()) {
            printItems = manualItems;
        } else {
            printItems = getViewModel().cartSnapshot;
        }
        List linesList;
        if (!printItems.isEmpty()) {
            ArrayList lines = new ArrayList<>(CollectionSizes.sizeOrDefault(printItems));
            for (CartItem item : (List<CartItem>) printItems) {
                String productName = item.product.getProductName();
                String unit = item.product.getUnit();
                double quantity = item.quantity;
                double unitPrice = item.unitPrice;
                double total = item.getTotal();
                lines.add(new InvoiceLine(quantity, unitPrice, total, productName, unit));
            }
            linesList = lines;
        } else {
            // With no items at all, a single line of quantity 1 at the gross total stands in, so
            // the message and image always have at least one row.
            linesList = ListUtils.listOfSingle(new InvoiceLine(1.0, grossTotal, grossTotal,
                    "\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0628\u064a\u0639\u0627\u062a \u062d\u0631\u0629",
                    "\u0639\u0645\u0644\u064a\u0629"));
        }
        Locale arabicLocale = new Locale("ar");
        // The date uses an Arabic locale and a 12-hour clock with a marker, and it is shared by
        // the text message, the image and the SMS.
        String currentDate = new SimpleDateFormat("yyyy/MM/dd - hh:mm a", arabicLocale).format(new Date());
        String currency = AccountingStore.getDefaultCurrency(this);
        // The amount in words is built from the net total, not the gross, using the default
        // currency and a fixed subunit name. It is used only by the image path.
        String amountInWords = MiscUtils.toArabicCurrencyWithSubunit(netTotal, currency, "\u0641\u0644\u0633");
        String statusLabel;
        // The label is chosen by the exact sign of balance: 25.0 picks the first label, -10.0 the
        // second, and 0.0 the third. This label is passed to the image renderer.
        if (balance > 0.0) {
            statusLabel = "((\u0639\u0644\u064a\u0647 \u0645\u062f\u064a\u0648\u0646\u064a\u0629 (\u0639\u0644\u064a\u0643\u0645)))";
        } else if (balance < 0.0) {
            statusLabel = "((\u0644\u0647 \u0631\u0635\u064a\u062f \u062f\u0627\u0626\u0646 (\u0644\u0643\u0645)))";
        } else {
            statusLabel = "((\u0627\u0644\u062d\u0633\u0627\u0628 \u0645\u0633\u062f\u062f \u0648\u062e\u0627\u0644\u0635))";
        }
        // تحويل رقم الهاتف إلى الصيغة الدولية بمفتاح 967
        Pattern nonDigits = Pattern.compile("[^0-9]");
        // Strips every non-digit, then adds the international prefix 967 when it is missing.
        // "00967..." loses its "00", a leading "0" is replaced, and a 9-digit number starting with
        // 7 or 1 is prefixed. For example, "077 123 4567" becomes "0771234567" and then
        // "967771234567". Other shapes, and a blank phone, are left as they are.
        String finalInternationalPhone = nonDigits.matcher(partyPhone).replaceAll("");
        if (!StringUtils.startsWith(finalInternationalPhone, "967", false)) {
            if (StringUtils.startsWith(finalInternationalPhone, "00967", false)) {
                finalInternationalPhone = StringUtils.removePrefix("00", finalInternationalPhone);
            } else if (StringUtils.startsWith(finalInternationalPhone, "0", false)) {
                finalInternationalPhone = "967".concat(StringUtils.removePrefix("0", finalInternationalPhone));
            } else if (finalInternationalPhone.length() == 9 && (StringUtils.startsWith(finalInternationalPhone, "7",
                    false) || StringUtils.startsWith(finalInternationalPhone, "1", false))) {
                finalInternationalPhone = "967".concat(finalInternationalPhone);
            }
        }
        AppSettings settings = new AppSettings(this);
        // The rich-message path runs only when the instant voucher channel, the instant alert type
        // and shareFormat all differ from "SMS". Any one of them being "SMS" skips to the SMS
        // block at the end.
        if (!Objects.equals(settings.getInstantVoucherChannel(), "SMS") && !Objects.equals(settings.getInstantAlertType(), "SMS")
                && !Objects.equals(shareFormat, "SMS")) {
            // The message lines use a band of 0.001 around zero, so a balance of 0.0004 is written
            // as settled, while 0.01 is written as owed.
            boolean owesBalance = balance > 0.001;
            String balanceLine;
            if (owesBalance) {
                balanceLine = "\n*\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u0646\u0647\u0627\u0626\u064a \u0628\u0630\u0645\u062a\u0643\u0645 (\u0639\u0644\u064a\u0643\u0645):* "
                        + moneyFormat.format(balance) + " " + currency;
            } else {
                balanceLine = balance < -0.001
                        ? "\n*\u0631\u0635\u064a\u062f\u0643\u0645 \u0627\u0644\u062f\u0627\u0626\u0646 \u0627\u0644\u0646\u0647\u0627\u0626\u064a (\u0644\u0643\u0645):* "
                        + moneyFormat.format(Math.abs(balance)) + " " + currency
                        : "\n*\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u0646\u0647\u0627\u0626\u064a:* \u0627\u0644\u062d\u0633\u0627\u0628 \u0645\u0633\u062f\u062f \u0648\u062e\u0627\u0644\u0635 (0.00 "
                        + currency + ")";
            }
            // The gross and discount lines appear only when the discount is positive, in both the
            // short and the detailed message.
            boolean hasDiscount = discount > 0.0;
            String discountLines;
            if (hasDiscount) {
                String grossText = moneyFormat.format(grossTotal);
                String discountText = moneyFormat.format(discount);
                discountLines = "\n\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629: *"
                        + grossText + " " + currency + "*\n\u0627\u0644\u062e\u0635\u0645: *" + discountText + " "
                        + currency + "*";
            } else {
                discountLines = "";
            }
            String netText = moneyFormat.format(netTotal);
            // The short message is used only as the caption for the image share, both in the ASK
            // dialog and in the default path.
            StringBuilder shortBuilder = new StringBuilder(
                    "\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u0643\u0645 \u0648\u0631\u062d\u0645\u0629 \u0627\u0644\u0644\u0647\u060c\n\u0645\u0631\u0641\u0642 \u0644\u0643\u0645 *");
            shortBuilder.append(invoiceTypeStr).append("* \u0631\u0642\u0645 *").append(invoiceNumber)
                    .append("*\n\u0627\u0644\u0639\u0645\u064a\u0644: *");
            shortBuilder.append(partyName).append("*").append(discountLines)
                    .append("\n\u0635\u0627\u0641\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629: *");
            shortBuilder.append(netText).append(" ").append(currency).append("*");
            String whatsappMessage = shortBuilder.append(balanceLine)
                    .append("\n\u0634\u0643\u0631\u0627\u064b \u0644\u062a\u0639\u0627\u0645\u0644\u0643\u0645 \u0645\u0639\u0646\u0627 \u2728")
                    .toString();
            String companyName = AccountingStore.getCompanyName(this);
            if (StringUtils.isBlank(companyName)) {
                companyName = AccountingStore.getCompanyName(this);
            }
            String companyPhone = AccountingStore.getCompanyPhone(this);
            // The detailed message contains a header with the company name and phone (each omitted
            // when blank), the invoice number, party and date, one numbered block per line, the
            // totals and balance, and then the footer or a fixed closing line.
            StringBuilder wa = new StringBuilder("\ud83e\uddfe *");
            wa.append(invoiceTypeStr);
            wa.append("*\n");
            if (!StringUtils.isBlank(companyName)) {
                wa.append("\ud83c\udfea *");
                wa.append(companyName);
                wa.append("*\n");
            }
            if (!StringUtils.isBlank(companyPhone)) {
                wa.append("\ud83d\udcde \u0647\u0627\u062a\u0641: ");
                wa.append(companyPhone);
                wa.append("\n");
            }
            wa.append("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n\ud83d\udccb \u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629: *#");
            wa.append(invoiceNumber);
            wa.append("*\n\ud83d\udc64 \u0627\u0644\u0639\u0645\u064a\u0644: *");
            wa.append(partyName);
            wa.append("*\n\ud83d\udcc5 \u0627\u0644\u062a\u0627\u0631\u064a\u062e: ");
            wa.append(currentDate);
            wa.append("\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n\ud83d\udce6 *\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0623\u0635\u0646\u0627\u0641:*\n");
            Iterator iterator = linesList.iterator();
            int itemPosition = 0;
            while (iterator.hasNext()) {
                itemPosition++;
                InvoiceLine line = (InvoiceLine) iterator.next();
                double quantity = line.quantity;
                long wholeQty = (long) quantity;
                String qtyStr;
                // A whole quantity prints without decimals, and any other quantity prints with two
                // English-digit places. For example, 3.0 gives "3" and 2.5 gives "2.50".
                if (quantity == wholeQty) {
                    qtyStr = String.valueOf(wholeQty);
                } else {
                    qtyStr = String.format(Locale.ENGLISH, "%.2f", quantity);
                }
                String unit = line.unit;
                // A blank unit adds nothing, so the row reads "qty × price = total" without a
                // stray space.
                String unitSuffix = !StringUtils.isBlank(unit) ? " ".concat(unit) : "";
                wa.append(itemPosition + ". *" + line.productName + "*\n");
                String priceText = moneyFormat.format(line.unitPrice);
                String totalText = moneyFormat.format(line.total);
                wa.append("   " + qtyStr + unitSuffix + " \u00d7 " + priceText + " = *" + totalText + " " + currency
                        + "*\n");
            }
            wa.append("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
            wa.append("\ud83d\udcb5 \u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0628\u0644\u063a: "
                    + moneyFormat.format(grossTotal) + " " + currency + "\n");
            if (hasDiscount) {
                wa.append("\ud83c\udff7\ufe0f \u0627\u0644\u062e\u0635\u0645: " + moneyFormat.format(discount) + " "
                        + currency + "\n");
            }
            wa.append("\ud83d\udcb0 *\u0635\u0627\u0641\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629: "
                    + moneyFormat.format(netTotal) + " " + currency + "*\n");
            // The paid line appears only when something was paid.
            if (paidAmount > 0.0) {
                wa.append("\ud83d\udcb3 \u0627\u0644\u0645\u062f\u0641\u0648\u0639: " + moneyFormat.format(paidAmount)
                        + " " + currency + "\n");
            }
            if (owesBalance) {
                wa.append("\ud83d\udd34 *\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u0645\u062a\u0628\u0642\u064a \u0628\u0630\u0645\u062a\u0643\u0645 (\u0639\u0644\u064a\u0643\u0645):* "
                        + moneyFormat.format(balance) + " " + currency + "\n");
            } else if (balance < -0.001) {
                wa.append("\ud83d\udfe2 *\u0631\u0635\u064a\u062f\u0643\u0645 \u0627\u0644\u062f\u0627\u0626\u0646 \u0627\u0644\u0646\u0647\u0627\u0626\u064a (\u0644\u0643\u0645):* "
                        + moneyFormat.format(Math.abs(balance)) + " " + currency + "\n");
            } else {
                wa.append("\u26aa *\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u0646\u0647\u0627\u0626\u064a:* \u062e\u0627\u0644\u0635 \u0648\u0645\u0633\u062f\u062f (0.00 "
                        + currency + ")\n");
            }
            String footer = AccountingStore.getInvoiceFooter(this);
            if (!StringUtils.isBlank(footer)) {
                wa.append("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                wa.append(footer);
                wa.append("\n");
            } else {
                wa.append("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n\u0634\u0643\u0631\u0627\u064b \u0644\u062a\u0639\u0627\u0645\u0644\u0643\u0645 \u0645\u0639\u0646\u0627 \u2728\n");
            }
            // Trimming removes the trailing newline left by the footer or closing line.
            String finalMessage = StringUtils.trim(wa.toString()).toString();
            // "TEXT" sends the detailed message as text, "ASK" lets the user choose in a dialog,
            // and any other value, including null, shares the invoice as an image.
            String currentSharePref = settings.getInvoiceSendFormat();
            if (Objects.equals(currentSharePref, "TEXT")) {
                shareInvoiceText(finalInternationalPhone, this, finalMessage, invoiceTypeStr, invoiceNumber);
            } else if (Objects.equals(currentSharePref, "ASK")) {
                // The positive button shares the image with the short caption, the negative button
                // sends the detailed text, and the neutral button has no listener, so it only
                // closes the dialog.
                AlertDialog.Builder messageFormatDialog = new AlertDialog.Builder(this);
                messageFormatDialog.setTitle(
                        "\u0635\u064a\u063a\u0629 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \ud83d\udce4");
                messageFormatDialog.setMessage(
                        "\u062d\u062f\u062f \u0637\u0631\u064a\u0642\u0629 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0631\u0642\u0645 "
                        + invoiceNumber + " \u0644\u0644\u0639\u0645\u064a\u0644:\n(" + partyName + ")");
                messageFormatDialog.setPositiveButton("\u0625\u0631\u0633\u0627\u0644 \u0643\u0640 \u0635\u0648\u0631\u0629 \ud83d\uddbc\ufe0f",
                        new InvoiceShareClickListener(this, balance, invoiceNumber, partyName, currentDate,
                                invoiceTypeStr, linesList, netTotal, discount, grossTotal, paidAmount, currency,
                                amountInWords, statusLabel, partyPhone, partyTag, partyNote, finalInternationalPhone,
                                whatsappMessage));
                messageFormatDialog.setNegativeButton("\u0625\u0631\u0633\u0627\u0644 \u0643\u0640 \u0646\u0635 \ud83d\udcdd",
                        new DialogClickListener(finalInternationalPhone, this, finalMessage, invoiceTypeStr,
                                invoiceNumber, 1));
                messageFormatDialog.setNeutralButton("\u0625\u0644\u063a\u0627\u0621", null);
                messageFormatDialog.show();
            } else {
                shareInvoiceAsImage(this, balance, invoiceNumber, partyName, currentDate, invoiceTypeStr, linesList,
                        netTotal, discount, grossTotal, paidAmount, currency, amountInWords, statusLabel, partyPhone,
                        partyTag, partyNote, finalInternationalPhone, whatsappMessage);
            }
            // This return keeps the SMS block below from running after a rich-message send.
            return;
        }
        // الإرسال عبر الرسائل القصيرة
        String companyName = AccountingStore.getCompanyName(this);
        // The SMS path sends only to the phone exactly as entered; the normalized number built
        // above is not used here.
        String senderName = StringUtils.isBlank(companyName) ? AccountingStore.getCompanyName(this) : companyName;
        // At most the first four items are listed, each labeled by ProductLabelFormatter and
        // joined with the separator literal. A limit of -1 means joinToString adds no truncation
        // marker of its own.
        String compiledItems = !printItems.isEmpty()
                ? CollectionsKt.joinToString(CollectionsKt.take(printItems, 4), "\u060c ", "", "", -1, "...",
                        ProductLabelFormatter.INSTANCE)
                : "";
        String smsMessage = WhatsAppShare.INSTANCE.buildInvoiceMessage(senderName, partyName, invoiceNumber, invoiceTypeStr,
                netTotal, currency, compiledItems, balance, currentDate, null);
        // With a blank phone nothing is sent, and a long toast explains why.
        if (!StringUtils.isBlank(partyPhone)) {
            WhatsAppShare.INSTANCE.sendSms(this, partyPhone, smsMessage);
        } else {
            Toast.makeText(this,
                    "\u062a\u0646\u0628\u064a\u0647: \u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0641\u0648\u0631\u064a \u0644\u0639\u062f\u0645 \u062a\u0648\u0641\u0631 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641 \u0645\u0633\u062c\u0644 \u0644\u0644\u0639\u0645\u064a\u0644",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the party picker bottom sheet, or shows a toast and returns when there are no
     * accounts. The filter and query are held in two FileRef holders that start as "ALL" and "",
     * and every chip and the search watcher receive these holders and the same adapter and views,
     * so refreshPartyList can rebuild the list from any of them.
     */
    public final void showPartyPicker() {
        if (accounts.isEmpty()) {
            Toast.makeText(this,
                    "\u0644\u0627 \u062a\u0648\u062c\u062f \u062d\u0633\u0627\u0628\u0627\u062a \u0645\u0633\u062c\u0644\u0629 \u062d\u0627\u0644\u064a\u0627\u064b \u0641\u064a \u0627\u0644\u0646\u0638\u0627\u0645",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_select_party_picker, null);
        dialog.setContentView(contentView);
        RecyclerView rvAccountsList = contentView.findViewById(R.id.rvPickerAccountsList);
        EditText etSearchQuery = contentView.findViewById(R.id.etPickerSearchQuery);
        ImageView btnClearSearch = contentView.findViewById(R.id.btnPickerClearSearch);
        TextView tvEmptyState = contentView.findViewById(R.id.tvPickerEmptyState);
        MaterialButton btnAddNewAccount = contentView.findViewById(R.id.btnPickerAddNewAccount);
        MaterialButton chipFilterAll = contentView.findViewById(R.id.chipFilterAll);
        MaterialButton chipFilterCustomers = contentView.findViewById(R.id.chipFilterCustomers);
        MaterialButton chipFilterSuppliers = contentView.findViewById(R.id.chipFilterSuppliers);
        MaterialButton chipFilterCash = contentView.findViewById(R.id.chipFilterCash);
        FileRef currentFilterType = new FileRef();
        currentFilterType.value = "ALL";
        FileRef currentSearchQuery = new FileRef();
        currentSearchQuery.value = "";
        // Choosing a row is handled by the callback, which also receives the dialog.
        AccountPickerAdapter pickerAdapter = new AccountPickerAdapter(0, new ActionCallback(this, 5, dialog));
        rvAccountsList.setLayoutManager(new LinearLayoutManager(this));
        rvAccountsList.setAdapter(pickerAdapter);
        // The first refresh runs before any listener is attached, so the sheet opens showing the
        // full filtered list.
        refreshPartyList(this, currentFilterType, currentSearchQuery, pickerAdapter, tvEmptyState, rvAccountsList);
        etSearchQuery.addTextChangedListener(new DescriptionWatcher(currentSearchQuery, btnClearSearch, this,
                currentFilterType, pickerAdapter, tvEmptyState, rvAccountsList, 0));
        btnClearSearch.setOnClickListener(new AmountAdjustClickListener(etSearchQuery, 6));
        // Each filter listener receives this list so selectPartyTypeFilter can restyle all four
        // chips on every press.
        List allFilterButtons = ListUtils.listOfArray(
                new MaterialButton[]{chipFilterAll, chipFilterCustomers, chipFilterSuppliers, chipFilterCash});
        chipFilterAll.setOnClickListener(new PartyFilterClickListener(chipFilterAll, currentFilterType,
                allFilterButtons, this, currentSearchQuery, pickerAdapter, tvEmptyState, rvAccountsList, 0));
        chipFilterCustomers.setOnClickListener(new PartyFilterClickListener(chipFilterCustomers, currentFilterType,
                allFilterButtons, this, currentSearchQuery, pickerAdapter, tvEmptyState, rvAccountsList, 1));
        chipFilterSuppliers.setOnClickListener(new PartyFilterClickListener(chipFilterSuppliers, currentFilterType,
                allFilterButtons, this, currentSearchQuery, pickerAdapter, tvEmptyState, rvAccountsList, 2));
        chipFilterCash.setOnClickListener(new PartyFilterClickListener(chipFilterCash, currentFilterType,
                allFilterButtons, this, currentSearchQuery, pickerAdapter, tvEmptyState, rvAccountsList, 3));
        btnAddNewAccount.setOnClickListener(new ActionClickListener4(dialog, 4, this));
        dialog.show();
    }

    /**
     * Posting on the view runs the action on the UI thread after 300 ms, after a dialog or layout
     * change made just before has taken effect.
     */
    public final void focusWithDelay(EditText editText) {
        editText.postDelayed(new DispatchRunnable(this, 22, editText), 300L);
    }

    /**
     * Opens the quantity and price sheet for a product, either to add a new line (editItem null)
     * or to edit an existing one. It fills the title, stock line, quantity and price, keeps the
     * line total live through a shared watcher, and passes product, unit and editItem to the
     * confirm and delete listeners.
     */
    public final void showProductDialog(ProductEntity product, boolean isPurchase, CartItem editItem) {
        View view = getLayoutInflater().inflate(R.layout.dialog_product_quantity_price, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tvDialogTitle);
        ImageView btnClose = view.findViewById(R.id.btnDialogClose);
        TextView tvProductName = view.findViewById(R.id.tvDialogProductName);
        TextView tvStockInfo = view.findViewById(R.id.tvDialogProductStockInfo);
        EditText etQty = view.findViewById(R.id.etDialogQty);
        MaterialButton btnQtyPlus = view.findViewById(R.id.btnDialogQtyPlus);
        MaterialButton btnQtyMinus = view.findViewById(R.id.btnDialogQtyMinus);
        TextInputLayout tilPrice = view.findViewById(R.id.tilDialogPrice);
        TextInputEditText etPrice = view.findViewById(R.id.etDialogPrice);
        TextView tvItemTotal = view.findViewById(R.id.tvDialogItemTotal);
        MaterialButton btnConfirm = view.findViewById(R.id.btnDialogConfirmAdd);
        MaterialButton btnDelete = view.findViewById(R.id.btnDialogDeleteCartItem);
        MaterialButton btnQty1 = view.findViewById(R.id.btnQuickQty1);
        MaterialButton btnQty5 = view.findViewById(R.id.btnQuickQty5);
        MaterialButton btnQty10 = view.findViewById(R.id.btnQuickQty10);
        MaterialButton btnQty50 = view.findViewById(R.id.btnQuickQty50);
        // The delete button is visible only when editing an existing line. When adding, the title
        // and confirm text depend on isPurchase.
        if (editItem != null) {
            tvTitle.setText("\u062a\u0639\u062f\u064a\u0644 \u0643\u0645\u064a\u0629 \u0648\u0633\u0639\u0631 \u0627\u0644\u0635\u0646\u0641 \u270f\ufe0f");
            btnConfirm.setText("\u062d\u0641\u0638 \u0627\u0644\u062a\u0639\u062f\u064a\u0644 \u2705");
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(isPurchase
                    ? "\u0625\u062f\u062e\u0627\u0644 \u0643\u0645\u064a\u0629 \u0648\u0633\u0639\u0631 \u0627\u0644\u0634\u0631\u0627\u0621 \ud83d\udce6"
                    : "\u062a\u062d\u062f\u064a\u062f \u0643\u0645\u064a\u0629 \u0648\u0633\u0639\u0631 \u0627\u0644\u0635\u0646\u0641 \ud83d\uded2");
            btnConfirm.setText(isPurchase
                    ? "\u0625\u0636\u0627\u0641\u0629 \u0625\u0644\u0649 \u0627\u0644\u0645\u0634\u062a\u0631\u064a\u0627\u062a \u2705"
                    : "\u0625\u0636\u0627\u0641\u0629 \u0625\u0644\u0649 \u0627\u0644\u0633\u0644\u0629 \u2705");
            btnDelete.setVisibility(View.GONE);
        }
        tvProductName.setText(product.getProductName());
        String productUnit = product.getUnit();
        // A blank unit is replaced by a fixed default label. This label appears in the stock text
        // and the price hint, and is passed to the confirm listener.
        String unit = StringUtils.isBlank(productUnit) ? "\u062d\u0628\u0629" : productUnit;
        double currentStock = product.getCurrentStock();
        // Stock prints as a whole number when it has no fraction, otherwise through qtyFormat. For
        // example, 12.0 gives "12" and 12.5 gives "12.5".
        String stockText = currentStock == (long) product.getCurrentStock()
                ? String.valueOf((long) product.getCurrentStock())
                : qtyFormat.format(product.getCurrentStock());
        String productBarcode = product.getBarcode();
        String barcode = StringUtils.isBlank(productBarcode) ? "\u063a\u064a\u0631 \u0645\u0633\u062c\u0644" : productBarcode;
        tvStockInfo.setText("\u0627\u0644\u0645\u062e\u0632\u0648\u0646 \u0627\u0644\u062d\u0627\u0644\u064a: " + stockText
                + " " + unit + " | \u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f: " + barcode);
        tilPrice.setHint((isPurchase
                ? "\u0633\u0639\u0631 \u0627\u0644\u0634\u0631\u0627\u0621 \u0644\u0644\u0648\u062d\u062f\u0629 ("
                : "\u0633\u0639\u0631 \u0627\u0644\u0628\u064a\u0639 \u0644\u0644\u0648\u062d\u062f\u0629 (") + unit + ") *");
        // Editing keeps the line's quantity; a new line starts at 1.
        double quantity;
        if (editItem != null) {
            quantity = editItem.quantity;
        } else {
            quantity = 1.0;
        }
        long wholeQty = (long) quantity;
        etQty.setText(quantity == wholeQty ? String.valueOf(wholeQty) : String.valueOf(quantity));
        double unitPrice;
        // The price comes from the edited line if there is one; otherwise a purchase uses the cost
        // price when it is above 0 and falls back to the sale price, and a sale always uses the
        // sale price.
        if (editItem != null) {
            unitPrice = editItem.unitPrice;
        } else if (isPurchase) {
            if (product.getCostPrice() > 0.0) {
                unitPrice = product.getCostPrice();
            } else {
                unitPrice = product.getSalePrice();
            }
        } else {
            unitPrice = product.getSalePrice();
        }
        long wholePrice = (long) unitPrice;
        String priceText;
        if (unitPrice == wholePrice) {
            priceText = String.valueOf(wholePrice);
        } else {
            priceText = StringUtils.replace(moneyFormat.format(unitPrice), ",", "");
        }
        etPrice.setText(priceText);
        String currency = AccountingStore.getDefaultCurrency(this);
        // The total is computed once before the watcher is attached, so it is correct before any
        // edit.
        updateItemTotal(etQty, etPrice, tvItemTotal, this, currency);
        // The same watcher instance listens to both fields, so a change in either one recomputes
        // quantity times price.
        InvoiceTextWatcher totalWatcher = new InvoiceTextWatcher(etQty, etPrice, tvItemTotal, this, currency);
        etQty.addTextChangedListener(totalWatcher);
        etPrice.addTextChangedListener(totalWatcher);
        btnQtyPlus.setOnClickListener(new AmountAdjustClickListener(etQty, 0));
        btnQtyMinus.setOnClickListener(new AmountAdjustClickListener(etQty, 1));
        btnQty1.setOnClickListener(new AmountAdjustClickListener(etQty, 2));
        btnQty5.setOnClickListener(new AmountAdjustClickListener(etQty, 3));
        btnQty10.setOnClickListener(new AmountAdjustClickListener(etQty, 4));
        btnQty50.setOnClickListener(new AmountAdjustClickListener(etQty, 5));
        btnClose.setOnClickListener(new DialogDismissListener(dialog, 2));
        btnDelete.setOnClickListener(new MultiActionClickListener(this, product, dialog, 1));
        btnConfirm.setOnClickListener(
                new InvoiceItemClickListener3(etQty, etPrice, editItem, this, product, unit, dialog));
        dialog.show();
        // Selecting all the quantity text lets the first keystroke replace the default of 1.
        etQty.selectAll();
        focusWithDelay(etQty);
    }

    /**
     * Prints a receipt from the free-item list if it has items, otherwise from the view model
     * snapshot. It computes subtotal, discount, a net total floored at 0, the paid amount and the
     * remaining amount, renders the receipt as a bitmap and hands it to ThermalPrinter.
     */
    public final void printThermalReceipt() {
        AccountEntity account = this.selectedAccount;
        String customerName = this.partyName;
        // The party name wins when it is not blank. Otherwise the selected account's name is used,
        // assigned inside the condition, and a fixed fallback is used when there is no account or
        // its name is null.
        if (StringUtils.isBlank(customerName) && (account == null || (customerName = account.getAccountName()) == null)) {
            customerName = "\u0639\u0645\u064a\u0644 \u0646\u0642\u062f\u064a";
        }
        List items;
        if (!freeCartItems.isEmpty()) {
            items = freeCartItems;
        } else {
            items = getViewModel().cartSnapshot;
        }
        Iterator iterator = items.iterator();
        double subtotal = 0.0;
        while (iterator.hasNext()) {
            subtotal += ((CartItem) iterator.next()).getTotal();
        }
        Double discountVal = MessageFormatter.parseAmount(discountAmountView);
        double discount;
        if (discountVal != null) {
            discount = discountVal;
        } else {
            discount = 0.0;
        }
        // The net total is floored at 0. For example, a subtotal of 50 with a discount of 80
        // prints a net of 0.
        double netTotal = RangesKt.coerceAtLeast(subtotal - discount, 0.0);
        Double paidVal = MessageFormatter.parseAmount(paidAmountView);
        double paid;
        if (paidVal != null) {
            paid = paidVal;
        } else {
            // A blank paid field counts as fully paid on a cash invoice and as nothing paid on any
            // other, as the sent invoice does.
            String invoiceType = StringUtils.isBlank(invoiceNote) ? String.valueOf(invoiceTypeSpinner.getSelectedItem()) : invoiceNote;
            paid = StringUtils.contains(invoiceType, "\u0646\u0642\u062f\u064a", false) ? netTotal : 0.0;
        }
        // Remaining is never negative. With a net of 70, blank paid on a credit invoice leaves 70,
        // paid 50 leaves 20, and paid 90 also leaves 0.
        double remaining = RangesKt.coerceAtLeast(netTotal - paid, 0.0);
        List receiptLines;
        // Each receipt row holds the name, the quantity text from qtyFormat and the line total.
        // With no items, one row stands in, carrying the number 1 instead of quantity text and the
        // subtotal.
        if (!items.isEmpty()) {
            ArrayList lines = new ArrayList<>(CollectionSizes.sizeOrDefault(items));
            for (CartItem item : (List<CartItem>) items) {
                lines.add(new Triple(item.product.getProductName(), qtyFormat.format(item.quantity),
                        Double.valueOf(item.getTotal())));
            }
            receiptLines = lines;
        } else {
            receiptLines = ListUtils.listOfSingle(new Triple(
                    "\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0628\u064a\u0639\u0627\u062a \u062d\u0631\u0629", 1,
                    subtotal));
        }
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date());
        // The number comes from invoiceNumberInput, then the number view, then "INV-1001" when
        // both are empty, and is passed through formatInvoiceNumber before rendering.
        String invoiceNumber = invoiceNumberInput;
        if (StringUtils.isBlank(invoiceNumber)) {
            invoiceNumber = invoiceNumberView.getText().toString();
            if (invoiceNumber.length() == 0) {
                invoiceNumber = "INV-1001";
            }
        }
        String printNumber = AmountFormatter.formatInvoiceNumber(invoiceNumber);
        Bitmap bitmap = ThermalPrinter.renderReceipt(this, printNumber, date, customerName, receiptLines, subtotal,
                discount, netTotal, paid, remaining);
        // The rendered bitmap is handed to the callback, which is given to the print call.
        ThermalPrinter.print(this, new ActionCallback(this, 4, bitmap));
    }

    /**
     * Validates the free-entry fields and adds the typed line to the view model's cart. The fields
     * are checked in the order name, price, quantity, and the first failure shows a toast, focuses
     * that field and returns. After adding, it resets the fields and refocuses the name for the
     * next entry.
     */
    public final void addFreeItemToCart() {
        String name = MessageFormatter.textOf(freeItemNameEdit);
        Double priceVal = MessageFormatter.parseAmount(freeItemPriceEdit);
        double price;
        if (priceVal != null) {
            price = priceVal;
        } else {
            price = 0.0;
        }
        Double qtyVal = MessageFormatter.parseAmount(freeItemQtyEdit);
        // A blank quantity means 1, while a blank price means 0, which the price check then
        // rejects.
        double quantity = qtyVal != null ? qtyVal.doubleValue() : 1.0;
        if (name.length() == 0) {
            Toast.makeText(this,
                    "\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0627\u0633\u0645 \u0627\u0644\u0635\u0646\u0641 / \u0627\u0644\u062e\u062f\u0645\u0629",
                    Toast.LENGTH_SHORT).show();
            freeItemNameEdit.requestFocus();
            return;
        }
        if (price <= 0.0) {
            Toast.makeText(this,
                    "\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0633\u0639\u0631 \u0627\u0644\u0635\u0646\u0641",
                    Toast.LENGTH_SHORT).show();
            freeItemPriceEdit.requestFocus();
            return;
        }
        if (quantity <= 0.0) {
            Toast.makeText(this, "\u0623\u062f\u062e\u0644 \u0643\u0645\u064a\u0629 \u0635\u062d\u064a\u062d\u0629", Toast.LENGTH_SHORT).show();
            freeItemQtyEdit.requestFocus();
            return;
        }
        // The line is added with a fixed default unit and an empty last argument.
        getViewModel().addNewProduct(name, price, quantity, "\u062d\u0628\u0629", "");
        Toast.makeText(this, "\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 (" + name + ") \u2705",
                Toast.LENGTH_SHORT).show();
        freeItemNameEdit.setText("");
        freeItemPriceEdit.setText("");
        // The quantity is reset to "1" rather than cleared, so the next line defaults to one unit.
        freeItemQtyEdit.setText("1");
        focusWithDelay(freeItemNameEdit);
    }

    /**
     * Recomputes the net total from the view model's cartItemsState, optionally adjusts the paid
     * field, and refreshes the net and item-count labels. With autoFillPaid set and watchers not
     * suppressed, a cash invoice with a cash party gets paid equal to net, and a deferred invoice
     * whose paid equals net has paid cleared.
     */
    public final void updateTotals(boolean autoFillPaid) {
        List cartItems = (List) getViewModel().cartItemsState.getValue();
        Iterator iterator = cartItems.iterator();
        double subtotal = 0.0;
        while (iterator.hasNext()) {
            subtotal += ((CartItem) iterator.next()).getTotal();
        }
        Double discountVal = MessageFormatter.parseAmount(discountAmountView);
        double discount;
        if (discountVal != null) {
            discount = discountVal;
        } else {
            discount = 0.0;
        }
        double netTotal = RangesKt.coerceAtLeast(subtotal - discount, 0.0);
        // The suppressWatchers check stops the paid-field edits below from starting a second
        // auto-fill when the field's watcher calls back into this method.
        if (autoFillPaid && !suppressWatchers) {
            Object selectedItem = invoiceTypeSpinner.getSelectedItem();
            String invoiceType;
            // An empty spinner falls back to the fixed first type label.
            if (selectedItem == null || (invoiceType = selectedItem.toString()) == null) {
                invoiceType = "\u0645\u0628\u064a\u0639\u0627\u062a \u0622\u062c\u0644\u0629";
            }
            AccountEntity account = this.selectedAccount;
            boolean isCashParty;
            if (account != null) {
                String accountName = account.getAccountName();
                isCashParty = accountName != null && StringUtils.contains(accountName, "\u0646\u0642\u062f\u064a", false);
            } else {
                // With no selected account, the party counts as cash, so a cash invoice with no
                // party is filled as fully paid.
                isCashParty = true;
            }
            boolean isCashInvoice = StringUtils.contains(invoiceType, "\u0646\u0642\u062f\u064a", false);
            String paidText = "";
            // For example, with a net of 120 the paid field becomes "120.00". With a net of 0 it
            // is cleared instead.
            if (isCashInvoice && isCashParty) {
                suppressWatchers = true;
                if (netTotal > 0.0) {
                    paidText = StringUtils.replace(moneyFormat.format(netTotal), ",", "");
                }
                paidAmountView.setText(paidText);
                suppressWatchers = false;
            } else if (StringUtils.contains(invoiceType, "\u0622\u062c\u0644", false)) {
                Double paidVal = MessageFormatter.parseAmount(paidAmountView);
                if (paidVal != null && paidVal.doubleValue() == netTotal && netTotal > 0.0) {
                    suppressWatchers = true;
                    paidAmountView.setText("");
                    suppressWatchers = false;
                }
            }
        }
        String currency = AccountingStore.getDefaultCurrency(this);
        // The discount is shown in the net line only when it is positive.
        if (discount > 0.0) {
            String netText = moneyFormat.format(netTotal);
            String discountText = moneyFormat.format(discount);
            tvInvoiceNetTotal.setText("\u0627\u0644\u0635\u0627\u0641\u064a: " + netText + " " + currency
                    + " (\u062e\u0635\u0645: " + discountText + ")");
        } else {
            tvInvoiceNetTotal.setText("\u0627\u0644\u0635\u0627\u0641\u064a: " + moneyFormat.format(netTotal) + " "
                    + currency);
        }
        // The count is the number of cart entries, not the sum of their quantities.
        tvInvoiceItemsCount.setText((freeMode
                ? "\u0627\u0644\u0623\u0635\u0646\u0627\u0641 \u0627\u0644\u062d\u0631\u0629: "
                : "\u0627\u0644\u0623\u0635\u0646\u0627\u0641: ") + cartItems.size());
    }

    /**
     * Switches between itemized and free-entry input, swaps the visible container, restyles the
     * two mode buttons, focuses the matching first field, and recomputes totals with paid
     * auto-fill.
     */
    public final void setFreeMode(boolean active) {
        this.freeMode = active;
        // The chosen mode is stored as the next session's default only outside view-only mode, so
        // opening an invoice to view it does not change the saved mode.
        if (!getIntent().getBooleanExtra("IS_VIEW_ONLY", false)) {
            String mode = active ? "FREE" : "ITEMIZED";
            AccountingStore.getSettingsPreferences(this).edit().putString("last_invoice_input_mode", mode).apply();
        }
        if (active) {
            layoutItemizedInvoiceContainer.setVisibility(View.GONE);
            layoutFreeInvoiceDirectContainer.setVisibility(View.VISIBLE);
            btnModeFreeDirect.setBackgroundTintList(ContextHelper2.getColorStateList(this, R.color.brand_primary));
            btnModeFreeDirect.setTextColor(Color.WHITE);
            btnModeItemized.setBackgroundTintList(
                    ContextHelper2.getColorStateList(this, android.R.color.transparent));
            btnModeItemized.setTextColor(ContextHelper.getColor(this, R.color.text_high_contrast));
            focusWithDelay(freeItemNameEdit);
        } else {
            layoutItemizedInvoiceContainer.setVisibility(View.VISIBLE);
            layoutFreeInvoiceDirectContainer.setVisibility(View.GONE);
            btnModeItemized.setBackgroundTintList(ContextHelper2.getColorStateList(this, R.color.brand_primary));
            btnModeItemized.setTextColor(Color.WHITE);
            btnModeFreeDirect.setBackgroundTintList(
                    ContextHelper2.getColorStateList(this, android.R.color.transparent));
            btnModeFreeDirect.setTextColor(ContextHelper.getColor(this, R.color.text_high_contrast));
            focusWithDelay(productSearchView);
        }
        updateTotals(true);
    }

    /**
     * Applies a chosen account, or clears the party when given null. The party text is set with
     * suppressWatchers held true. A cash-named account selects a cash type and fills paid with the
     * net total; any other account selects a deferred type, clears paid, and for non-suppliers
     * with a positive credit limit shows the remaining headroom.
     */
    public final void selectParty(AccountEntity account) {
        String currency = AccountingStore.getDefaultCurrency(this);
        String paidText = "";
        if (account != null) {
            this.selectedAccount = account;
            boolean isSupplier = StringUtils.contains(account.getAccountType(), "\u0645\u0648\u0631\u062f", false);
            boolean isCash = StringUtils.contains(account.getAccountName(), "\u0646\u0642\u062f\u064a", false);
            suppressWatchers = true;
            // Passing false as the second argument sets the text without opening the suggestion
            // dropdown.
            partySearchView.setText(account.getAccountName(), false);
            suppressWatchers = false;
            if (isCash) {
                // The supplier flag picks one of two fixed labels, and selectInvoiceType finds the
                // first spinner entry containing it.
                selectInvoiceType(isSupplier ? "\u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0646\u0642\u062f\u064a\u0629"
                        : "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629");
                // The net is recomputed here rather than read from updateTotals, using the same
                // sum, discount and floor at 0, so paid matches what the totals label shows.
                Iterator iterator = ((List) getViewModel().cartItemsState.getValue()).iterator();
                double subtotal = 0.0;
                while (iterator.hasNext()) {
                    subtotal += ((CartItem) iterator.next()).getTotal();
                }
                Double discountVal = MessageFormatter.parseAmount(discountAmountView);
                double netTotal = RangesKt.coerceAtLeast(
                        subtotal - (discountVal != null ? discountVal.doubleValue() : 0.0), 0.0);
                suppressWatchers = true;
                if (netTotal > 0.0) {
                    paidText = StringUtils.replace(moneyFormat.format(netTotal), ",", "");
                }
                paidAmountView.setText(paidText);
                suppressWatchers = false;
            } else {
                selectInvoiceType(isSupplier ? "\u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0622\u062c\u0644\u0629"
                        : "\u0645\u0628\u064a\u0639\u0627\u062a \u0622\u062c\u0644\u0629");
                suppressWatchers = true;
                paidAmountView.setText("");
                suppressWatchers = false;
                if (!isSupplier && account.getCreditLimit() > 0.0) {
                    // Available headroom is the limit minus the current balance. For example, a
                    // limit of 100000 and a balance of 30000 give 70000, shown as "70,000". A
                    // balance of 120000 gives -20000, so the long warning showing the full limit
                    // appears instead.
                    double available = account.getCreditLimit() - account.getCurrentBalance();
                    if (available <= 0.0) {
                        Toast.makeText(this,
                                "\u26a0\ufe0f \u062a\u0646\u0628\u064a\u0647: \u0627\u0644\u0639\u0645\u064a\u0644 \u0628\u0644\u063a \u0633\u0642\u0641 \u0627\u0644\u0645\u062f\u064a\u0648\u0646\u064a\u0629 \u0628\u0627\u0644\u0643\u0627\u0645\u0644 ("
                                + String.format(Locale.US, "%,.0f", Double.valueOf(account.getCreditLimit())) + " "
                                + currency + ")", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this,
                                "\u0633\u0642\u0641 \u0627\u0644\u0645\u062f\u064a\u0648\u0646\u064a\u0629 \u0627\u0644\u0645\u062a\u0627\u062d: "
                                + String.format(Locale.US, "%,.0f", Double.valueOf(available)) + " " + currency,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            // Clearing the party empties the party text and the paid field but leaves
            // selectedAccount as it was.
            suppressWatchers = true;
            partySearchView.getText().clear();
            paidAmountView.setText("");
            suppressWatchers = false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!AuthManager.canAccessSection("sales") && !AuthManager.canAccessSection("purchases")) {
            Toast.makeText(this,
                    "\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0648\u0635\u0648\u0644 \u0625\u0644\u0649 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631 \u26a0\ufe0f",
                    Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_invoice);
        SpeechInputHelper launcherHelper = activityLauncher;
        IntentResultContract intentContract = new IntentResultContract();
        // Result launchers must be registered before the activity reaches STARTED, which is why
        // both are created here and stored on the helper that later launches them.
        launcherHelper.launcher = registerForActivityResult(intentContract,
                new ActivityResultRelay(launcherHelper, this, 0));
        ActivityResultContract permissionContract = new ActivityResultContracts.RequestPermission();
        launcherHelper.permissionHelper = registerForActivityResult(permissionContract,
                new ActivityResultRelay(launcherHelper, this, 1));
        findViewById(R.id.btnBackInvoice).setOnClickListener(new InvoiceActionListener(this, 10));
        invoiceTypeSpinner = (Spinner) findViewById(R.id.spnInvoiceType);
        (invoiceNumberView = (TextView) findViewById(R.id.tvInvoiceNumber))
                .setOnClickListener(new InvoiceActionListener(this, 11));
        partySearchView = (AutoCompleteTextView) findViewById(R.id.actSearchParty);
        btnQuickAddProduct = (MaterialButton) findViewById(R.id.btnQuickAddProduct);
        btnScanBarcode = findViewById(R.id.btnScanBarcode);
        productSearchView = (AutoCompleteTextView) findViewById(R.id.actSearchProduct);
        rvInvoiceCartItems = (RecyclerView) findViewById(R.id.rvInvoiceCartItems);
        tvInvoiceNetTotal = (TextView) findViewById(R.id.tvInvoiceNetTotal);
        tvInvoiceItemsCount = (TextView) findViewById(R.id.tvInvoiceItemsCount);
        paidAmountView = (EditText) findViewById(R.id.etPaidAmount);
        discountAmountView = (EditText) findViewById(R.id.etDiscountAmount);
        btnPrintThermalFast = (MaterialButton) findViewById(R.id.btnPrintThermalFast);
        saveAndSendButton = (MaterialButton) findViewById(R.id.btnSaveAndSendInvoice);
        loadingProgress = (ProgressBar) findViewById(R.id.pbInvoiceLoading);
        btnModeItemized = (MaterialButton) findViewById(R.id.btnModeItemized);
        btnModeFreeDirect = (MaterialButton) findViewById(R.id.btnModeFreeDirect);
        layoutItemizedInvoiceContainer = findViewById(R.id.layoutItemizedInvoiceContainer);
        layoutFreeInvoiceDirectContainer = findViewById(R.id.layoutFreeInvoiceDirectContainer);
        btnOpenCustomItemDialog = (MaterialButton) findViewById(R.id.btnOpenCustomItemDialog);
        freeItemNameEdit = (EditText) findViewById(R.id.etFreeItemName);
        freeItemPriceEdit = (EditText) findViewById(R.id.etFreeItemPrice);
        freeItemQtyEdit = (EditText) findViewById(R.id.etFreeItemQty);
        btnAddFreeItemNext = (MaterialButton) findViewById(R.id.btnAddFreeItemNext);
        rvFreeInvoiceCartItems = (RecyclerView) findViewById(R.id.rvFreeInvoiceCartItems);
        btnModeItemized.setOnClickListener(new InvoiceActionListener(this, 24));
        btnModeFreeDirect.setOnClickListener(new InvoiceActionListener(this, 25));
        // The invoice id is looked up as a long "INVOICE_ID", then as an int under the same key
        // (getLongExtra returns the default when the stored value is an int), then as
        // "TARGET_INVOICE_ID". Values of 0 or less count as absent. The same lookup is repeated
        // twice more below.
        boolean isViewOnly = getIntent().getBooleanExtra("IS_VIEW_ONLY", false);
        Long invoiceId = getIntent().getLongExtra("INVOICE_ID", -1L);
        if (invoiceId.longValue() <= 0L) {
            invoiceId = null;
        }
        if (invoiceId == null) {
            Integer intId = getIntent().getIntExtra("INVOICE_ID", -1);
            if (intId.intValue() <= 0) {
                intId = null;
            }
            if (intId != null) {
                invoiceId = (long) intId.intValue();
            } else {
                invoiceId = null;
            }
            if (invoiceId == null) {
                invoiceId = getIntent().getLongExtra("TARGET_INVOICE_ID", -1L);
                if (invoiceId.longValue() <= 0L) {
                    invoiceId = null;
                }
            }
        }
        // The saved input mode is restored only for a new, editable invoice. An existing or
        // view-only invoice opens in the default itemized layout.
        if (!isViewOnly && (invoiceId == null || invoiceId <= 0L)) {
            String savedMode = AccountingStore.getSettingsPreferences(this)
                    .getString("last_invoice_input_mode", "ITEMIZED");
            if (Objects.equals(savedMode != null ? savedMode : "ITEMIZED", "FREE")) {
                setFreeMode(true);
            }
        }
        View btnQuickAmountClear = findViewById(R.id.btnQuickAmountClear);
        if (btnQuickAmountClear != null) {
            btnQuickAmountClear.setOnClickListener(new InvoiceActionListener(this, 18));
        }
        View btnQuickAmount1k = findViewById(R.id.btnQuickAmount1k);
        if (btnQuickAmount1k != null) {
            btnQuickAmount1k.setOnClickListener(new InvoiceActionListener(this, 19));
        }
        View btnQuickAmount5k = findViewById(R.id.btnQuickAmount5k);
        if (btnQuickAmount5k != null) {
            btnQuickAmount5k.setOnClickListener(new InvoiceActionListener(this, 20));
        }
        View btnQuickAmount10k = findViewById(R.id.btnQuickAmount10k);
        if (btnQuickAmount10k != null) {
            btnQuickAmount10k.setOnClickListener(new InvoiceActionListener(this, 21));
        }
        View btnQuickAmount50k = findViewById(R.id.btnQuickAmount50k);
        if (btnQuickAmount50k != null) {
            btnQuickAmount50k.setOnClickListener(new InvoiceActionListener(this, 22));
        }
        btnOpenCustomItemDialog.setOnClickListener(new InvoiceActionListener(this, 23));
        View btnClearParty = findViewById(R.id.btnClearParty);
        if (btnClearParty != null) {
            btnClearParty.setOnClickListener(new InvoiceActionListener(this, 12));
        }
        View btnQuickCashCustomer = findViewById(R.id.btnQuickCashCustomer);
        if (btnQuickCashCustomer != null) {
            btnQuickCashCustomer.setOnClickListener(new InvoiceActionListener(this, 13));
        }
        View btnPickParty = findViewById(R.id.btnPickParty);
        if (btnPickParty != null) {
            btnPickParty.setOnClickListener(new InvoiceActionListener(this, 14));
        }
        View btnQuickAddCustomer = findViewById(R.id.btnQuickAddCustomer);
        if (btnQuickAddCustomer != null) {
            btnQuickAddCustomer.setOnClickListener(new InvoiceActionListener(this, 15));
        }
        btnQuickAddProduct.setOnClickListener(new InvoiceActionListener(this, 16));
        saveAndSendButton.setOnClickListener(new InvoiceActionListener(this, 17));
        View btnVoiceSearchProduct = findViewById(R.id.btnVoiceSearchProduct);
        if (btnVoiceSearchProduct != null) {
            btnVoiceSearchProduct.setOnClickListener(new InvoiceActionListener(this, 0));
        }
        View btnVoiceFreeItemName = findViewById(R.id.btnVoiceFreeItemName);
        if (btnVoiceFreeItemName != null) {
            btnVoiceFreeItemName.setOnClickListener(new InvoiceActionListener(this, 1));
        }
        View btnVoiceFreeItemPrice = findViewById(R.id.btnVoiceFreeItemPrice);
        if (btnVoiceFreeItemPrice != null) {
            btnVoiceFreeItemPrice.setOnClickListener(new InvoiceActionListener(this, 2));
        }
        freeItemNameEdit.setOnEditorActionListener(new FormEditorActionListener(this, 0));
        freeItemPriceEdit.setOnEditorActionListener(new FormEditorActionListener(this, 1));
        freeItemQtyEdit.setOnEditorActionListener(new FormEditorActionListener(this, 2));
        btnAddFreeItemNext.setOnClickListener(new InvoiceActionListener(this, 3));
        String lastInvoiceType = "\u0645\u0628\u064a\u0639\u0627\u062a \u0622\u062c\u0644\u0629";
        // These four labels are the normal spinner entries, and the first one is also the fallback
        // saved type.
        String[] invoiceTypes = {"\u0645\u0628\u064a\u0639\u0627\u062a \u0622\u062c\u0644\u0629",
                "\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
                "\u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0622\u062c\u0644\u0629",
                "\u0645\u0634\u062a\u0631\u064a\u0627\u062a \u0646\u0642\u062f\u064a\u0629"};
        // The sales screen's returns button (EXTRA_IS_RETURN with VOUCHER_TYPE) and the account
        // actions' sales return (INVOICE_TYPE "RETURN") open this screen for a return only.
        if (getIntent().getBooleanExtra("EXTRA_IS_RETURN", false) || Objects.equals(getIntent().getStringExtra("INVOICE_TYPE"), "RETURN")) {
            String returnType = getIntent().getStringExtra("VOUCHER_TYPE");
            // In return mode the spinner has a single entry: VOUCHER_TYPE if it was given,
            // otherwise a fixed default label.
            invoiceTypes = new String[]{returnType != null ? returnType : "\u0645\u0631\u062f\u0648\u062f \u0645\u0628\u064a\u0639\u0627\u062a"};
        }
        ArrayAdapter typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, invoiceTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        invoiceTypeSpinner.setAdapter(typeAdapter);
        boolean isViewOnly1 = getIntent().getBooleanExtra("IS_VIEW_ONLY", false);
        Long invoiceId1 = getIntent().getLongExtra("INVOICE_ID", -1L);
        if (invoiceId1.longValue() <= 0L) {
            invoiceId1 = null;
        }
        if (invoiceId1 == null) {
            Integer intId = getIntent().getIntExtra("INVOICE_ID", -1);
            if (intId.intValue() <= 0) {
                intId = null;
            }
            if (intId != null) {
                invoiceId1 = (long) intId.intValue();
            } else {
                invoiceId1 = null;
            }
            if (invoiceId1 == null) {
                invoiceId1 = getIntent().getLongExtra("TARGET_INVOICE_ID", -1L);
                if (invoiceId1.longValue() <= 0L) {
                    invoiceId1 = null;
                }
            }
        }
        // The last used type is restored only for a new, editable invoice. In return mode the
        // one-entry list may not contain it, in which case selectInvoiceType changes nothing.
        if (!isViewOnly1 && (invoiceId1 == null || invoiceId1 <= 0L)) {
            String savedType = AccountingStore.getSettingsPreferences(this)
                    .getString("last_invoice_type", "\u0645\u0628\u064a\u0639\u0627\u062a \u0622\u062c\u0644\u0629");
            if (savedType != null) {
                lastInvoiceType = savedType;
            }
            if (!StringUtils.isBlank(lastInvoiceType)) {
                selectInvoiceType(lastInvoiceType);
            }
        }
        // The selection listener is attached after the restored selection is set.
        invoiceTypeSpinner.setOnItemSelectedListener(new ItemSelectionListener(2, this));
        btnScanBarcode.setOnClickListener(new InvoiceActionListener(this, 6));
        View btnClearParty1 = findViewById(R.id.btnClearParty);
        if (btnClearParty1 != null) {
            // A view holds one click listener, so variant 7 replaces the variant 12 listener set
            // on the same button earlier.
            btnClearParty1.setOnClickListener(new InvoiceActionListener(this, 7));
        }
        // With a threshold of 1, suggestions appear after the first typed character.
        partySearchView.setThreshold(1);
        partySearchView.setOnClickListener(new InvoiceActionListener(this, 8));
        partySearchView.setOnItemClickListener(new InvoiceItemClickListener(this, 0));
        productSearchView.setThreshold(1);
        productSearchView.setOnClickListener(new InvoiceActionListener(this, 9));
        productSearchView.setOnItemClickListener(new InvoiceItemClickListener(this, 1));
        btnPrintThermalFast.setOnClickListener(new InvoiceActionListener(this, 5));
        // Both lists share one adapter, so itemized and free modes show the same cart; setFreeMode
        // only switches which list is visible.
        this.cartAdapter = new CartAdapter(new CartRowListener(this, 1), new CartRowListener(this, 2),
                new CartRowListener(this, 3), new CartRowListener(this, 4));
        rvInvoiceCartItems.setLayoutManager(new LinearLayoutManager(this));
        rvInvoiceCartItems.setAdapter(cartAdapter);
        rvFreeInvoiceCartItems.setLayoutManager(new LinearLayoutManager(this));
        rvFreeInvoiceCartItems.setAdapter(cartAdapter);
        // One watcher serves both the discount and paid fields.
        TextChangeWatcher totalsWatcher = new TextChangeWatcher(6, this);
        discountAmountView.addTextChangedListener(totalsWatcher);
        paidAmountView.addTextChangedListener(totalsWatcher);
        // All four loaders run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InvoiceProductsKt.loadProducts(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InvoiceLoadTaskKt.invoiceLoadTask(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InvoiceLoaderKt.loadInvoiceItems(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InvoiceLoadTask2Kt.invoiceLoadTask2(this, continuation));
        boolean isViewOnly2 = getIntent().getBooleanExtra("IS_VIEW_ONLY", false);
        Long invoiceId2 = getIntent().getLongExtra("INVOICE_ID", -1L);
        if (invoiceId2.longValue() <= 0L) {
            invoiceId2 = null;
        }
        if (invoiceId2 == null) {
            Integer intId = getIntent().getIntExtra("INVOICE_ID", -1);
            if (intId.intValue() <= 0) {
                intId = null;
            }
            if (intId != null) {
                invoiceId2 = (long) intId.intValue();
            } else {
                invoiceId2 = null;
            }
            if (invoiceId2 == null) {
                invoiceId2 = getIntent().getLongExtra("TARGET_INVOICE_ID", -1L);
                if (invoiceId2.longValue() <= 0L) {
                    invoiceId2 = null;
                }
            }
        }
        String invoiceNumberExtra = getIntent().getStringExtra("INVOICE_NUMBER");
        // An existing invoice is loaded when there is a valid id or a non-blank "INVOICE_NUMBER".
        // The id is passed as -1 when only the number is known.
        if (invoiceId2 != null && invoiceId2 > 0L || invoiceNumberExtra != null && !StringUtils.isBlank(invoiceNumberExtra)) {
            long targetId = invoiceId2 != null ? invoiceId2.longValue() : -1L;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InvoiceDetailLoader(this, targetId, invoiceNumberExtra).load(continuation));
            if (isViewOnly2) {
                applyViewOnlyMode();
            }
        } else {
            // With neither an id nor a number, InvoiceNumberGenerator runs as the coroutine body.
            // View-only mode is still applied in this branch.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvoiceNumberGenerator(this, null));
            if (isViewOnly2) {
                applyViewOnlyMode();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (LicenseHelper.OperationCounter.isLimitReached(this, 0)) {
            LicenseHelper.showActivationDialog(this);
        }
        if (!getIntent().getBooleanExtra("IS_VIEW_ONLY", false)) {
            EditText focusTarget;
            if (freeMode) {
                focusTarget = freeItemNameEdit;
            } else {
                focusTarget = productSearchView;
            }
            focusWithDelay(focusTarget);
        }
    }
}
