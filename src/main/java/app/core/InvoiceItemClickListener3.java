/*
 * Click handler for two invoice bottom-sheet buttons; which constructor built it decides the
 * variant. Variant 0 reads quantity and price for a chosen product and validates them. It then
 * either updates the matching cart entry or adds a new one by rewriting the view model's cart
 * state flow, clears the product search and dismisses the sheet. Variant 1 reads name, price,
 * quantity and unit fields for a free-form item, validates them, and passes them with the barcode
 * label to the view model's addNewProduct. The two variants share the fields, so each constructor
 * fills them in a different mapping.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class InvoiceItemClickListener3 implements View.OnClickListener {
    public final EditText firstInput;
    /**
     * Holds the CartItem being edited in variant 0 (null when adding a product) or the quantity
     * field in variant 1.
     */
    public final Object firstArg;
    public final InvoiceActivity activity;
    /**
     * Holds the ProductEntity in variant 0 or the unit field in variant 1.
     */
    public final Object secondArg;
    /**
     * In variant 0 this is the unit name shown in the toast; in variant 1 it is the barcode passed
     * to addNewProduct.
     */
    public final String label;
    public final TextInputEditText secondInput;
    public final BottomSheetDialog bottomSheet;
    /**
     * Set to 0 by the constructor taking a CartItem and to 1 by the one taking four text fields;
     * onClick switches on it.
     */
    public final int variant;

    /**
     * Builds variant 0. cartItem may be null, which makes the click add the product instead of
     * editing an existing line.
     */
    public InvoiceItemClickListener3(EditText editText, TextInputEditText textInputEditText, CartItem cartItem, InvoiceActivity invoiceActivity, ProductEntity productEntity, String str, BottomSheetDialog speedDialDialog) {
        this.variant = 0;
        this.firstInput = editText;
        this.secondInput = textInputEditText;
        this.firstArg = cartItem;
        this.activity = invoiceActivity;
        this.secondArg = productEntity;
        this.label = str;
        this.bottomSheet = speedDialDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.variant;
        TextInputEditText textInputEditText = this.secondInput;
        AppCompatDialog baseDialogFragment = this.bottomSheet;
        String str = this.label;
        InvoiceActivity invoiceActivity = this.activity;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        EditText editText = this.firstInput;
        switch (i) {
            case 0: {
                CartItem cartItem = (CartItem) obj2;
                ProductEntity productEntity = (ProductEntity) obj;
                int marker = InvoiceActivity.initMarker;
                NullChecks.checkNotNullArgument(invoiceActivity, "this$0");
                NullChecks.checkNotNullArgument(productEntity, "$product");
                NullChecks.checkNotNullArgument(str, "$unitName");
                NullChecks.checkNotNullArgument(baseDialogFragment, "$bottomSheet");
                Double parsedQuantity = StringNumberParser.toDoubleOrNull(editText.getText().toString());
                // Empty or unparseable text becomes 0, which the quantity check below rejects.
                double doubleValue = parsedQuantity != null ? parsedQuantity : 0.0d;
                Double parsedPrice = StringNumberParser.toDoubleOrNull(String.valueOf(textInputEditText.getText()));
                // An empty price becomes 0, which is accepted; only a negative price is rejected
                // here.
                double d = parsedPrice != null ? parsedPrice : 0.0d;
                if (doubleValue <= 0.0d) {
                    editText.setError("أدخل كمية صحيحة");
                    editText.requestFocus();
                    return;
                }
                if (d < 0.0d) {
                    textInputEditText.setError("أدخل سعراً صحيحاً");
                    textInputEditText.requestFocus();
                    return;
                }
                // A non-null cart item means edit mode, where only an entry already in the cart
                // with the same product id is changed and nothing is ever appended.
                if (cartItem != null) {
                    InvoiceViewModel viewModel = invoiceActivity.getViewModel();
                    int productId = productEntity.getProductId();
                    if (doubleValue <= 0.0d) {
                        viewModel.removeItem(productId);
                    } else {
                        MutableStateFlow cartItems = viewModel.cartItemsState;
                        // The current list is turned into a mutable list, edited, and then set
                        // back as the flow's value.
                        ArrayList items = ListUtils.toMutableList((Collection) cartItems.getValue());
                        Iterator it = items.iterator();
                        int index = 0;
                        // Linear search for the first entry whose product id matches; index ends
                        // as -1 when none does. Example: ids [4, 9, 2] with productId 9 give index
                        // 1.
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            } else if (((CartItem) it.next()).product.getProductId() == productId) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        // An existing entry is only updated, never re-added
                        if (index != -1) {
                            items.set(index, CartItem.copy((CartItem) items.get(index), doubleValue, d, 1));
                            cartItems.setValue(items);
                        }
                    }
                    Toast.makeText(invoiceActivity, "تم تحديث الصنف (" + productEntity.getProductName() + ") بنجاح ✅", 0).show();
                } else {
                    // Add mode: a product already in the cart has its quantity and price replaced,
                    // not summed; otherwise a new entry is appended at the end.
                    InvoiceViewModel viewModel = invoiceActivity.getViewModel();
                    if (doubleValue <= 0.0d) {
                        viewModel.removeItem(productEntity.getProductId());
                    } else {
                        MutableStateFlow cartItems = viewModel.cartItemsState;
                        ArrayList items = ListUtils.toMutableList((Collection) cartItems.getValue());
                        Iterator it = items.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            } else if (((CartItem) it.next()).product.getProductId() == productEntity.getProductId()) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        if (index != -1) {
                            items.set(index, CartItem.copy((CartItem) items.get(index), doubleValue, d, 1));
                        } else {
                            items.add(new CartItem(productEntity, doubleValue, d));
                        }
                        cartItems.setValue(items);
                    }
                    Toast.makeText(invoiceActivity, "تمت إضافة " + doubleValue + " " + str + " من (" + productEntity.getProductName() + ") ✅", 0).show();
                }
                // After either path the search box is cleared, the selected product is reset and
                // the sheet is dismissed. If the search view was never set, throwUninitialized
                // reports it.
                EditText productSearchView = invoiceActivity.productSearchView;
                if (productSearchView != null) {
                    productSearchView.getText().clear();
                    invoiceActivity.selectedProduct = null;
                    baseDialogFragment.dismiss();
                    return;
                } else {
                    NullChecks.throwUninitialized("actSearchProduct");
                    throw null;
                }
            }
            // Variant 1: the second constructor stored the fields in shifted slots, so secondInput
            // is the name, editText the price, firstArg the quantity and secondArg the unit.
            default: {
                TextInputEditText textInputEditText2 = (TextInputEditText) editText;
                TextInputEditText textInputEditText3 = (TextInputEditText) obj2;
                TextInputEditText textInputEditText4 = (TextInputEditText) obj;
                int marker = InvoiceActivity.initMarker;
                NullChecks.checkNotNullArgument(invoiceActivity, "this$0");
                NullChecks.checkNotNullArgument(str, "$initialBarcode");
                NullChecks.checkNotNullArgument(baseDialogFragment, "$bottomSheet");
                // Any field may be null. A missing name reads as empty and a missing price as 0,
                // and both then fail validation.
                Editable nameText = textInputEditText != null ? textInputEditText.getText() : null;
                String itemName = nameText != null ? StringUtils.trim(nameText.toString()).toString() : "";
                Editable priceText = textInputEditText2 != null ? textInputEditText2.getText() : null;
                Double parsedPrice = priceText != null ? StringNumberParser.toDoubleOrNull(priceText.toString()) : null;
                double d2 = parsedPrice != null ? parsedPrice : 0.0d;
                Editable quantityText = textInputEditText3 != null ? textInputEditText3.getText() : null;
                Double parsedQuantity = quantityText != null ? StringNumberParser.toDoubleOrNull(quantityText.toString()) : null;
                // An empty or unparseable quantity defaults to 1. Zero or negative values are
                // rejected below.
                double d3 = parsedQuantity != null ? parsedQuantity : 1.0d;
                // A blank or missing unit falls back to this default name.
                String unitName = "حبة";
                Editable unitText = textInputEditText4 != null ? textInputEditText4.getText() : null;
                if (unitText != null) {
                    String trimmedUnit = StringUtils.trim(unitText.toString()).toString();
                    if (trimmedUnit.length() != 0) {
                        unitName = trimmedUnit;
                    }
                }
                // Checks run in the order name, price, quantity and stop at the first failure,
                // marking only that field. Price must be strictly positive here, unlike in variant
                // 0.
                if (itemName.length() == 0) {
                    if (textInputEditText != null) {
                        textInputEditText.setError("أدخل اسم البند أو الصنف");
                        return;
                    }
                    return;
                } else if (d2 <= 0.0d) {
                    if (textInputEditText2 != null) {
                        textInputEditText2.setError("أدخل السعر الصحيح");
                        return;
                    }
                    return;
                } else if (d3 <= 0.0d) {
                    if (textInputEditText3 != null) {
                        textInputEditText3.setError("أدخل كمية صحيحة");
                        return;
                    }
                    return;
                } else {
                    // Only a fully valid entry reaches the view model, with the barcode label as
                    // the last argument. The sheet closes after the toast is shown.
                    invoiceActivity.getViewModel().addNewProduct(itemName, d2, d3, unitName, str);
                    Toast.makeText(invoiceActivity, "تمت إضافة (" + itemName + ") إلى الفاتورة 🛒", 0).show();
                    baseDialogFragment.dismiss();
                    return;
                }
            }
        }
    }

    /**
     * Builds variant 1 from the name, price, quantity and unit fields plus the initial barcode.
     */
    public InvoiceItemClickListener3(TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, InvoiceActivity invoiceActivity, String str, BottomSheetDialog speedDialDialog) {
        this.variant = 1;
        this.secondInput = textInputEditText;
        this.firstInput = textInputEditText2;
        this.firstArg = textInputEditText3;
        this.secondArg = textInputEditText4;
        this.activity = invoiceActivity;
        this.label = str;
        this.bottomSheet = speedDialDialog;
    }
}
