/*
 * Routes a click on the invoice screen to one branch. The branch is picked by the action code
 * given at construction, so one listener class can serve many buttons: codes 0 to 24 each have
 * their own case, and anything else falls into the default. Each branch reads widgets and state
 * held by the activity, such as the party and product search boxes, the amount fields, the type
 * spinner, the selected account and product, and the account and product lists. It then calls back
 * into the activity, its view model, a dialog or the voice helper. A widget reference that was
 * never set makes its branch throw an uninitialized-property exception naming that widget instead
 * of running. The two largest branches share an invoice built from the current cart and totals
 * (action 4), and validate, resolve a party for and launch an asynchronous save of the cart
 * (action 17).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Click handler shared by the buttons of the invoice screen; {@code action} selects which button it serves.
 */
public final class InvoiceActionListener implements View.OnClickListener {
    /**
     * The activity whose views, fields and methods every branch reads and changes; the listener
     * holds it for as long as the listener lives.
     */
    public final InvoiceActivity activity;
    /**
     * Selects the branch of onClick. Values 0 through 24 have their own case, and any other value,
     * negative ones included, reaches the default, which turns free mode on.
     */
    public final int action;

    /**
     * Stores both values as given with no range check, so an unknown action code only shows up on
     * click, as the default branch.
     */
    public InvoiceActionListener(InvoiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs one branch per click and returns. The clicked view is never read, so the instance acts
     * the same whichever view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        // Local copy used by every branch; each branch first checks that it is not null and throws
        // if it is.
        InvoiceActivity invoiceActivity = this.activity;
        // Fallback party name for action 4 when there is neither a selected account nor a
        // non-blank remembered party name; action 13 searches account names for this same text.
        String defaultPartyName = "عميل نقدي";
        // Default type text for action 15. It stays empty when the spinner has no selection, so
        // the purchase test there fails and the customer account type is used.
        String selectedTypeText = "";
        // Receives the result of the search for account id 1 in action 13 and is read only after
        // that search has assigned it.
        Object accountWithIdOne = null;

        switch (this.action) {
            case 0:
                // Starts voice input into the product search box with the numeric flag off and no
                // callback; what is done with the recognized text is left to the helper.
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                SpeechInputHelper voiceHelper = invoiceActivity.activityLauncher;
                AutoCompleteTextView productSearch = invoiceActivity.productSearchView;
                if (productSearch != null) {
                    voiceHelper.startVoiceInput(invoiceActivity, productSearch, false, "تحدث باسم الصنف للبحث عنه...", null);
                    return;
                } else {
                    // This call always throws an exception naming the unset property, so the throw
                    // after it is never reached; every missing-widget branch below ends the same
                    // way.
                    Intrinsics.throwUninitializedPropertyAccessException("actSearchProduct");
                    throw null;
                }

            case 1:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                SpeechInputHelper voiceHelperForName = invoiceActivity.activityLauncher;
                EditText freeNameEdit = invoiceActivity.freeItemNameEdit;
                if (freeNameEdit != null) {
                    // Voice input for the free item's name. The callback built with code 5 is
                    // handed to the helper and runs whatever that code selects in the activity.
                    voiceHelperForName.startVoiceInput(invoiceActivity, freeNameEdit, false, "تحدث باسم الصنف الحر...", new ActivityCallback(invoiceActivity, 5));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etFreeItemName");
                    throw null;
                }

            case 2:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                SpeechInputHelper voiceHelperForPrice = invoiceActivity.activityLauncher;
                EditText freePriceEdit = invoiceActivity.freeItemPriceEdit;
                if (freePriceEdit != null) {
                    // Same as the name field, but with the numeric flag set, since the spoken
                    // price must end up as a number; the callback uses code 6.
                    voiceHelperForPrice.startVoiceInput(invoiceActivity, freePriceEdit, true, "تحدث بسعر الصنف (مثال: خمسة آلاف)...", new ActivityCallback(invoiceActivity, 6));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etFreeItemPrice");
                    throw null;
                }

            case 3:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Adding the free item is left entirely to the activity, including any checks on
                // its fields.
                invoiceActivity.addFreeItemToCart();
                return;

            case 4:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                DecimalFormat numberFormat = AmountFormatter.DECIMAL_FORMAT;
                // An invoice number kept on the activity wins. Only when it is blank is the number
                // shown on screen trimmed and used instead.
                String invoiceNumber = invoiceActivity.invoiceNumberInput;
                if (StringsKt.isBlank(invoiceNumber)) {
                    TextView invoiceNumberText = invoiceActivity.invoiceNumberView;
                    if (invoiceNumberText != null) {
                        invoiceNumber = StringsKt.trim(invoiceNumberText.getText().toString()).toString();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvInvoiceNumber");
                        throw null;
                    }
                }
                // Both sources pass through the same formatter, so the shared number has the same
                // form as the one used when saving.
                String formattedNumber = AmountFormatter.formatInvoiceNumber(invoiceNumber);
                // The note also serves as the type label. A non-blank stored note wins, then the
                // spinner's current item, then a fixed sales label when the spinner has no
                // selection.
                String invoiceNote = invoiceActivity.invoiceNote;
                if (StringsKt.isBlank(invoiceNote)) {
                    AdapterView<?> typeSpinner = invoiceActivity.invoiceTypeSpinner;
                    if (typeSpinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                        throw null;
                    }
                    Object selectedItem = typeSpinner.getSelectedItem();
                    if (selectedItem == null || (invoiceNote = selectedItem.toString()) == null) {
                        invoiceNote = "فاتورة مبيعات";
                    }
                }
                // Picks the items to share in priority order: the free-mode snapshot if it has
                // items, else the live cart in the view model, else the view model's stored
                // snapshot. The last can itself be empty, which gives a total of zero.
                List<CartItem> cartItems = !invoiceActivity.freeCartItems.isEmpty() ? invoiceActivity.freeCartItems :
                        (!((List) invoiceActivity.getViewModel().cartItemsState.getValue()).isEmpty() ? (List) invoiceActivity.getViewModel().cartItemsState.getValue() :
                                invoiceActivity.getViewModel().cartSnapshot);
                Iterator<CartItem> cartIterator = cartItems.iterator();
                // The gross total is the plain sum of the item totals, e.g. items of 2500 and 7500
                // give 10000; no rounding is applied here.
                double totalAmount = 0.0;
                while (cartIterator.hasNext()) {
                    totalAmount += ((CartItem) cartIterator.next()).getTotal();
                }
                EditText discountEdit = invoiceActivity.discountAmountView;
                if (discountEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etDiscountAmount");
                    throw null;
                }
                // An empty or unparsable discount field counts as zero.
                Double discountValue = MessageFormatter.parseDouble(discountEdit);
                double discountAmount = discountValue != null ? discountValue.doubleValue() : 0.0;
                // The net total never goes below zero: a total of 10000 with a discount of 12000
                // gives 0, not -2000.
                double netTotalAfterDiscount = RangesKt.coerceAtLeast(totalAmount - discountAmount, 0.0);
                EditText paidEdit = invoiceActivity.paidAmountView;
                if (paidEdit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                    throw null;
                }
                // An entered paid amount is used as it is, even when it is above the net total.
                // The note test on the next line is case-sensitive.
                Double paidValue = MessageFormatter.parseDouble(paidEdit);
                // Without an entered amount, cash invoices count as fully paid
                double paidAmount = paidValue != null ? paidValue.doubleValue() : (StringsKt.contains(invoiceNote, "نقدي", false) ? netTotalAfterDiscount : 0.0);
                // Party details come from the selected account when there is one, and fall back
                // field by field to what the activity remembers.
                AccountEntity accountEntity = invoiceActivity.selectedAccount;
                String partyName = accountEntity != null ? accountEntity.getAccountName() : null;
                if (partyName == null) {
                    // With no account name, a blank remembered name is replaced by the default
                    // party name.
                    partyName = !StringsKt.isBlank(invoiceActivity.partyName) ? invoiceActivity.partyName : defaultPartyName;
                }
                String partyPhone;
                // Phone order: the account's primary phone unless it is blank, then its secondary
                // phone, then the activity's remembered phone. A null primary skips the secondary
                // and goes straight to the activity value. A blank primary with a blank but
                // non-null secondary keeps that blank secondary.
                if (accountEntity != null) {
                    partyPhone = accountEntity.getPhone();
                    if (partyPhone != null) {
                        if (StringsKt.isBlank(partyPhone)) {
                            partyPhone = accountEntity.getSecondaryPhone();
                        }
                        if (partyPhone == null) {
                            partyPhone = invoiceActivity.partyPhone;
                        }
                    } else {
                        partyPhone = invoiceActivity.partyPhone;
                    }
                } else {
                    partyPhone = invoiceActivity.partyPhone;
                }
                // Address, tax number and notification channel each take the account's value when
                // it is non-null, and otherwise the activity's party note, party tag and share
                // channel in turn.
                String partyAddress = accountEntity != null ? accountEntity.getAddress() : null;
                if (partyAddress == null) {
                    partyAddress = invoiceActivity.partyNote;
                }
                String partyTax = accountEntity != null ? accountEntity.getTaxNumber() : null;
                if (partyTax == null) {
                    partyTax = invoiceActivity.partyTag;
                }
                String channel = accountEntity != null ? accountEntity.getPreferredNotificationType() : null;
                if (channel == null) {
                    channel = invoiceActivity.shareChannel;
                }
                String coveredByInvoice = channel;
                // Amounts are passed separately as gross, discount, net and paid. The balance is
                // the selected account's current balance, or 0 when no account is selected.
                activity.sendInvoice(formattedNumber, partyName, partyPhone, partyAddress, partyTax, coveredByInvoice, totalAmount, discountAmount, netTotalAfterDiscount, paidAmount, accountEntity != null ? accountEntity.getCurrentBalance() : 0.0, invoiceNote, cartItems);
                return;

            case 5:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Printing is left entirely to the activity.
                invoiceActivity.printThermalReceipt();
                return;

            case 6:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // The scanner result goes to the callback built with code 0. The tag lets the
                // fragment manager find the dialog by name.
                new BarcodeScannerDialog(new ActivityCallback(invoiceActivity, 0)).show(invoiceActivity.getSupportFragmentManager(), "BarcodeScannerDialog");
                return;

            case 7:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Drops the chosen party before a new one is picked. The suppressWatchers flag is
                // raised only while the party and paid fields are cleared, and lowered again
                // before selectParty and the picker run.
                invoiceActivity.selectedAccount = null;
                invoiceActivity.suppressWatchers = true;
                EditText partyInput = invoiceActivity.partySearchView;
                if (partyInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actSearchParty");
                    throw null;
                }
                partyInput.getText().clear();
                TextView paidInput = invoiceActivity.paidAmountView;
                if (paidInput != null) {
                    paidInput.setText("");
                    invoiceActivity.suppressWatchers = false;
                    invoiceActivity.selectParty(null);
                    invoiceActivity.showPartyPicker();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                    throw null;
                }

            case 8:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                EditText partyText = invoiceActivity.partySearchView;
                if (partyText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actSearchParty");
                    throw null;
                }
                // An empty party box opens the full picker; once text is typed, the autocomplete
                // list for that text is shown instead.
                if (partyText.getText().length() == 0) {
                    invoiceActivity.showPartyPicker();
                    return;
                } else {
                    AutoCompleteTextView partyDropDown = invoiceActivity.partySearchView;
                    if (partyDropDown != null) {
                        partyDropDown.showDropDown();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actSearchParty");
                        throw null;
                    }
                }

            case 9:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                AutoCompleteTextView productDropDown = invoiceActivity.productSearchView;
                if (productDropDown != null) {
                    // Shows the product suggestions for whatever is already typed, without
                    // changing the text.
                    productDropDown.showDropDown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("actSearchProduct");
                    throw null;
                }

            case 10:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Closes the screen without checking or saving the cart.
                invoiceActivity.finish();
                return;

            case 11:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // The dialog edits a new text field, prefilled with the current number and fully
                // selected so typing replaces it. Save is handled by the listener built with code
                // 8, which receives that field and the activity; cancel only closes the dialog.
                EditText inputField = new EditText(invoiceActivity);
                TextView invoiceNumberLabel = invoiceActivity.invoiceNumberView;
                if (invoiceNumberLabel != null) {
                    inputField.setText(invoiceNumberLabel.getText().toString());
                    inputField.selectAll();
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(invoiceActivity);
                    dialogBuilder.setTitle("رقم الفاتورة (أرقام إنجليزية)");
                    dialogBuilder.setMessage("يمكنك تعديل أو إدخال رقم الفاتورة المطلوب:");
                    dialogBuilder.setView(inputField);
                    dialogBuilder.setPositiveButton("حفظ", new DialogClickListener3(inputField, 8, invoiceActivity));
                    dialogBuilder.setNegativeButton("إلغاء", null);
                    dialogBuilder.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvInvoiceNumber");
                    throw null;
                }

            case 12:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Like action 7, but without the watcher flag and without opening the picker: it
                // only clears the party, the paid amount and the selection.
                invoiceActivity.selectedAccount = null;
                EditText partyField = invoiceActivity.partySearchView;
                if (partyField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actSearchParty");
                    throw null;
                }
                partyField.getText().clear();
                TextView paidField = invoiceActivity.paidAmountView;
                if (paidField != null) {
                    paidField.setText("");
                    invoiceActivity.selectParty(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                    throw null;
                }

            case 13:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Finds the cash account in three steps: the first account whose name contains
                // either cash text, else the account with id 1, else the first account in the
                // list. For example, accounts A with id 1 and B with id 2, neither named as cash,
                // yield A.
                Iterator accountIterator = invoiceActivity.accounts.iterator();
                Object cashMatch;
                while (true) {
                    if (accountIterator.hasNext()) {
                        Object cashCandidate = accountIterator.next();
                        AccountEntity candidateAccount = (AccountEntity) cashCandidate;
                        // Both tests are case-sensitive substring checks, and the first match in
                        // list order wins.
                        if (StringsKt.contains(candidateAccount.getAccountName(), "عميل نقدي", false) || StringsKt.contains(candidateAccount.getAccountName(), "نقدي", false)) {
                            cashMatch = cashCandidate;
                            break;
                        }
                    } else {
                        cashMatch = null;
                        break;
                    }
                }
                AccountEntity cashAccount = (AccountEntity) cashMatch;
                if (cashAccount == null) {
                    Iterator idIterator = invoiceActivity.accounts.iterator();
                    while (true) {
                        if (idIterator.hasNext()) {
                            Object idCandidate = idIterator.next();
                            if (((AccountEntity) idCandidate).getAccountId() == 1) {
                                accountWithIdOne = idCandidate;
                                break;
                            }
                        } else {
                            accountWithIdOne = null;
                            break;
                        }
                    }
                    cashAccount = (AccountEntity) accountWithIdOne;
                    if (cashAccount == null) {
                        // Falls back to the first account in the list
                        cashAccount = (AccountEntity) CollectionsKt.firstOrNull(invoiceActivity.accounts);
                    }
                }
                // With an empty account list, null is passed to selectParty and the confirmation
                // toast still appears.
                invoiceActivity.selectParty(cashAccount);
                Toast.makeText(invoiceActivity, "تم التعيين: عميل نقدي ⚡", Toast.LENGTH_SHORT).show();
                return;

            case 14:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                invoiceActivity.showPartyPicker();
                return;

            case 15:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // The spinner's current item picks the account type for the new account sheet.
                AdapterView<?> sheetTypeSpinner = invoiceActivity.invoiceTypeSpinner;
                if (sheetTypeSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                    throw null;
                }
                Object sheetTypeItem = sheetTypeSpinner.getSelectedItem();
                if (sheetTypeItem != null && (selectedTypeText = sheetTypeItem.toString()) == null) {
                    selectedTypeText = "";
                }
                // Purchase invoices create a supplier, everything else a customer
                String typeToUse = StringsKt.contains(selectedTypeText, "مشتريات", false) ? "مورد" : "عميل";
                // The chosen type text goes to the sheet factory, and the sheet is shown under a
                // tag so the fragment manager can track it.
                CreateAccountBottomSheet sheet = CreateAccountBottomSheet.newCreateAccountSheet(typeToUse);
                sheet.show(invoiceActivity.getSupportFragmentManager(), "CreateAccountBottomSheet");
                return;

            case 16:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                AdapterView<?> productTypeSpinner = invoiceActivity.invoiceTypeSpinner;
                if (productTypeSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                    throw null;
                }
                Object productTypeItem = productTypeSpinner.getSelectedItem();
                String productTypeName;
                // Purchase is detected from either of two words in the type text. With no
                // selection it stays false and the sales path is taken.
                boolean isPurchase = false;
                if (!(productTypeItem == null || (productTypeName = productTypeItem.toString()) == null)) {
                    isPurchase = StringsKt.contains(productTypeName, "مشتريات", false) || StringsKt.contains(productTypeName, "شراء", false);
                }
                // A product already picked from the suggestions is used directly; the typed-text
                // search below runs only when none is picked.
                ProductEntity productEntity = invoiceActivity.selectedProduct;
                if (productEntity != null) {
                    // Purchases open the product dialog with the flag set to true instead of
                    // adding straight away. Sales add the product to the cart, then clear the
                    // search box and the selection so the next click does not add it again.
                    if (isPurchase) {
                        invoiceActivity.showProductDialog(productEntity, true, null);
                    } else {
                        invoiceActivity.getViewModel().addProduct(productEntity);
                        AutoCompleteTextView selectedProductField = invoiceActivity.productSearchView;
                        if (selectedProductField != null) {
                            selectedProductField.getText().clear();
                            invoiceActivity.selectedProduct = null;
                            Toast.makeText(invoiceActivity, "تمت إضافة (" + productEntity.getProductName() + ") للسلة ✅", Toast.LENGTH_SHORT).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actSearchProduct");
                            throw null;
                        }
                    }
                }
                if (productEntity == null) {
                    AutoCompleteTextView typedProductField = invoiceActivity.productSearchView;
                    if (typedProductField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actSearchProduct");
                        throw null;
                    }
                    String typedName = StringsKt.trim(typedProductField.getText().toString()).toString();
                    // An empty or whitespace-only box stops here with a prompt.
                    if (!(typedName.length() > 0)) {
                        Toast.makeText(invoiceActivity, "الرجاء اختيار أو كتابة اسم الصنف أولاً", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Match the typed text against product names or barcodes
                    Iterator productIterator = invoiceActivity.products.iterator();
                    Object matchedProduct;
                    while (true) {
                        if (productIterator.hasNext()) {
                            Object productCandidate = productIterator.next();
                            ProductEntity item = (ProductEntity) productCandidate;
                            // The name test ignores case and the barcode test does not, and both
                            // are substring tests. Typing "cola" therefore picks the first product
                            // whose name contains "Cola" in list order, not necessarily an exact
                            // match.
                            if (StringsKt.contains(item.getProductName(), typedName, true) || StringsKt.contains(item.getBarcode(), typedName, false)) {
                                matchedProduct = productCandidate;
                                break;
                            }
                        } else {
                            matchedProduct = null;
                            break;
                        }
                    }
                    ProductEntity exactMatch = (ProductEntity) matchedProduct;
                    if (exactMatch != null) {
                        if (isPurchase) {
                            invoiceActivity.showProductDialog(exactMatch, true, null);
                        } else {
                            invoiceActivity.getViewModel().addProduct(exactMatch);
                            AutoCompleteTextView matchedProductField = invoiceActivity.productSearchView;
                            if (matchedProductField != null) {
                                matchedProductField.getText().clear();
                                invoiceActivity.selectedProduct = null;
                                Toast.makeText(invoiceActivity, "تمت إضافة (" + exactMatch.getProductName() + ") للسلة ✅", Toast.LENGTH_SHORT).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actSearchProduct");
                                throw null;
                            }
                        }
                    } else if (isPurchase) {
                        // With no match, purchases open the custom item dialog prefilled with the
                        // typed name, while sales only report that nothing was found.
                        InvoiceActivity.showCustomItemDialog$default(invoiceActivity, typedName, null, 2);
                    } else {
                        Toast.makeText(invoiceActivity, "لم يتم العثور على الصنف (" + typedName + ")", Toast.LENGTH_SHORT).show();
                    }
                }
                return;

            case 17:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Saving is blocked first by an expired trial, which shows the activation dialog
                // instead, and then by the section permission. Both checks run before any field is
                // read.
                if (LicenseHelper.operationCounter.isTrialExpired(invoiceActivity, 0)) {
                    LicenseHelper.showActivationDialog(invoiceActivity);
                    return;
                }
                AdapterView<?> saveTypeSpinner = invoiceActivity.invoiceTypeSpinner;
                if (saveTypeSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                    throw null;
                }
                Object saveTypeItem = saveTypeSpinner.getSelectedItem();
                String saveTypeText = "";
                if (saveTypeItem != null) {
                    String selectedText = saveTypeItem.toString();
                    if (selectedText != null) {
                        saveTypeText = selectedText;
                    }
                }
                // The same two-word purchase test as action 16; it picks both the permission key
                // and the label used in the refusal message.
                boolean isPurchaseFlag = StringsKt.contains(saveTypeText, "مشتريات", false) || StringsKt.contains(saveTypeText, "شراء", false);
                String authKey = isPurchaseFlag ? "purchases" : "sales";
                String label = isPurchaseFlag ? "المشتريات" : "المبيعات";
                AuthManager authManager = AuthManager.INSTANCE;
                if (!AuthManager.canAccessSection(authKey)) {
                    Toast.makeText(invoiceActivity, "ليس لديك صلاحية إضافة وحفظ فواتير " + label + " ⚠️", Toast.LENGTH_LONG).show();
                    return;
                }
                // In free mode, a filled-in item still in the input fields is added before saving
                if (invoiceActivity.freeMode) {
                    EditText itemNameEdit = invoiceActivity.freeItemNameEdit;
                    if (itemNameEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemName");
                        throw null;
                    }
                    // An empty price field counts as 0, which blocks the add, while an empty
                    // quantity field counts as 1.
                    String itemName = MessageFormatter.textOf(itemNameEdit);
                    EditText itemPriceEdit = invoiceActivity.freeItemPriceEdit;
                    if (itemPriceEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemPrice");
                        throw null;
                    }
                    Double parsedPrice = MessageFormatter.parseDouble(itemPriceEdit);
                    double itemPrice = parsedPrice != null ? parsedPrice.doubleValue() : 0.0;
                    EditText itemQtyEdit = invoiceActivity.freeItemQtyEdit;
                    if (itemQtyEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemQty");
                        throw null;
                    }
                    Double parsedQty = MessageFormatter.parseDouble(itemQtyEdit);
                    double itemQty = parsedQty != null ? parsedQty.doubleValue() : 1.0;
                    // The pending item is added only with a non-empty name and a positive price.
                    // For example, name "Tea", price 500 and an empty quantity add one unit, while
                    // a price of 0 leaves the fields untouched. After adding, the quantity field
                    // resets to 1, matching the default above.
                    if (itemName.length() > 0 && itemPrice > 0.0) {
                        invoiceActivity.getViewModel().addNewProduct(itemName, itemPrice, itemQty, "حبة", "");
                        TextView nameField = invoiceActivity.freeItemNameEdit;
                        if (nameField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etFreeItemName");
                            throw null;
                        }
                        nameField.setText("");
                        TextView priceField = invoiceActivity.freeItemPriceEdit;
                        if (priceField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etFreeItemPrice");
                            throw null;
                        }
                        priceField.setText("");
                        TextView qtyField = invoiceActivity.freeItemQtyEdit;
                        if (qtyField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etFreeItemQty");
                            throw null;
                        }
                        qtyField.setText("1");
                    }
                }
                // The cart check reads the view model's live items after the pending free item may
                // have been added, so that one item is enough to pass.
                if (!((List) invoiceActivity.getViewModel().cartItemsState.getValue()).isEmpty()) {
                    TextView invoiceNumberField = invoiceActivity.invoiceNumberView;
                    if (invoiceNumberField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvInvoiceNumber");
                        throw null;
                    }
                    // Unlike action 4, the number here always comes from the on-screen label,
                    // formatted the same way.
                    String formattedInvoiceNumber = AmountFormatter.formatInvoiceNumber(StringsKt.trim(invoiceNumberField.getText().toString()).toString());
                    AdapterView<?> invoiceTypeField = invoiceActivity.invoiceTypeSpinner;
                    if (invoiceTypeField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spnInvoiceType");
                        throw null;
                    }
                    Object invoiceTypeItem = invoiceTypeField.getSelectedItem();
                    String invoiceTypeStr = invoiceTypeItem.toString();
                    Intrinsics.checkNotNullParameter(invoiceTypeStr, "type");
                    // The chosen type and input mode are written to settings before the save is
                    // launched, so they are kept even if the save fails.
                    AccountingStore.getSettingsPreferences(invoiceActivity).edit().putString("last_invoice_type", invoiceTypeStr).apply();
                    String savedInputMode = invoiceActivity.freeMode ? "FREE" : "ITEMIZED";
                    AccountingStore.getSettingsPreferences(invoiceActivity).edit().putString("last_invoice_input_mode", savedInputMode).apply();
                    EditText saveDiscountEdit = invoiceActivity.discountAmountView;
                    if (saveDiscountEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etDiscountAmount");
                        throw null;
                    }
                    Double parsedDiscount = (Double) MessageFormatter.parseDouble(saveDiscountEdit);
                    // Empty fields give 0 for both discount and paid here; unlike action 4, there
                    // is no cash rule for the paid amount.
                    double finalDiscount = parsedDiscount != null ? parsedDiscount.doubleValue() : 0.0;
                    EditText savePaidEdit = invoiceActivity.paidAmountView;
                    if (savePaidEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPaidAmount");
                        throw null;
                    }
                    Double parsedPaid = (Double) MessageFormatter.parseDouble(savePaidEdit);
                    double finalPaid = parsedPaid != null ? parsedPaid.doubleValue() : 0.0;
                    EditText partySearchField = invoiceActivity.partySearchView;
                    if (partySearchField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actSearchParty");
                        throw null;
                    }
                    String searchText = StringsKt.trim(partySearchField.getText().toString()).toString();
                    AccountEntity finalAccount = invoiceActivity.selectedAccount;
                    // Without a picked account, resolve one from the typed party text; a blank
                    // text is left to resolveDefaultAccount's rule
                    if (finalAccount == null && searchText.length() > 0) {
                        // Exact match first, on either the name alone or the name joined to the
                        // phone by " - ". Text of the form name - phone matches only an account
                        // with both that name and that phone.
                        Iterator nameIterator = invoiceActivity.accounts.iterator();
                        Object nameMatch;
                        while (true) {
                            if (nameIterator.hasNext()) {
                                Object nameCandidate = nameIterator.next();
                                AccountEntity partyCandidate = (AccountEntity) nameCandidate;
                                if (Intrinsics.areEqual(partyCandidate.getAccountName(), searchText) || Intrinsics.areEqual(partyCandidate.getAccountName() + " - " + partyCandidate.getPhone(), searchText)) {
                                    nameMatch = nameCandidate;
                                    break;
                                }
                            } else {
                                nameMatch = null;
                                break;
                            }
                        }
                        finalAccount = (AccountEntity) nameMatch;
                        if (finalAccount == null) {
                            // Falls back to the first account whose name contains the text,
                            // case-sensitively. If none does, finalAccount stays null and the task
                            // receives only the typed text.
                            Iterator partialIterator = invoiceActivity.accounts.iterator();
                            Object partialMatch;
                            while (true) {
                                if (partialIterator.hasNext()) {
                                    Object partialCandidate = partialIterator.next();
                                    if (StringsKt.contains(((AccountEntity) partialCandidate).getAccountName(), searchText, false)) {
                                        partialMatch = partialCandidate;
                                        break;
                                    }
                                } else {
                                    partialMatch = null;
                                    break;
                                }
                            }
                            finalAccount = (AccountEntity) partialMatch;
                        }
                    }
                    // Snapshot of the saved cart, used later when sharing the invoice
                    invoiceActivity.freeCartItems = CollectionsKt.toList((Iterable) invoiceActivity.getViewModel().cartItemsState.getValue());
                    // The task is given the values computed here, so editing the screen fields
                    // afterwards does not change the strings and amounts it saves.
                    SaveInvoiceTask saveTask = new SaveInvoiceTask(invoiceActivity, invoiceTypeStr, formattedInvoiceNumber, finalDiscount, finalPaid, finalAccount, searchText);
                    // The save runs as a coroutine in the activity's lifecycle scope, which
                    // cancels it if the activity is destroyed; the click handler returns at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(invoiceActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> saveTask.invoke(continuation));
                    return;
                }
                // Empty cart: a message is shown and, in free mode, focus moves to the item name
                // field.
                Toast.makeText(invoiceActivity, "سلة الفاتورة فارغة، يرجى إضافة أصناف أولاً", Toast.LENGTH_SHORT).show();
                if (invoiceActivity.freeMode) {
                    EditText focusField = invoiceActivity.freeItemNameEdit;
                    if (focusField != null) {
                        focusField.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etFreeItemName");
                        throw null;
                    }
                }
                return;

            case 18:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                TextView priceInput = invoiceActivity.freeItemPriceEdit;
                if (priceInput != null) {
                    // Clears only the free item's price field; the name and quantity keep their
                    // values.
                    priceInput.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etFreeItemPrice");
                    throw null;
                }

            case 19:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Actions 19 to 22 differ only in the fixed amount passed to adjustFreeItemPrice:
                // 1000, 5000, 10000 and 50000.
                InvoiceActivity.adjustFreeItemPrice(invoiceActivity, 1000.0);
                return;

            case 20:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                InvoiceActivity.adjustFreeItemPrice(invoiceActivity, 5000.0);
                return;

            case 21:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                InvoiceActivity.adjustFreeItemPrice(invoiceActivity, 10000.0);
                return;

            case 22:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                InvoiceActivity.adjustFreeItemPrice(invoiceActivity, 50000.0);
                return;

            case 23:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Opens the custom item dialog with no preset name.
                InvoiceActivity.showCustomItemDialog$default(invoiceActivity, null, null, 3);
                return;

            case 24:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Action 24 and the default are the only branches that change the input mode; 24
                // turns free mode off.
                invoiceActivity.setFreeMode(false);
                return;

            default:
                Intrinsics.checkNotNullParameter(invoiceActivity, "this$0");
                // Any action code not matched above lands here and turns free mode on.
                invoiceActivity.setFreeMode(true);
                return;
        }
    }
}
