/*
 * Reads and validates the product bottom sheets' text fields when their buttons are clicked. The
 * add listener requires a name and a sale price above zero, then launches productInsertTask in the
 * sheet's lifecycle scope. The edit listener requires only a name, fills blank numbers from the
 * sheet's current product, passes a copy to onUpdated and dismisses the sheet.
 */
package app.core

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Validates the add-product form and saves the new product.
 */
class ProductFormClickListener(
    private val nameInput: TextInputEditText,
    private val barcodeInput: TextInputEditText,
    private val costInput: TextInputEditText,
    private val priceInput: TextInputEditText,
    private val stockInput: TextInputEditText,
    private val minStockInput: TextInputEditText,
    private val sheet: AddProductBottomSheet,
    private val selectedExpiryDate: FileRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentSheet = sheet
        val name = nameInput.text.toString().trim()
        // Unlike the name, the barcode is not trimmed.
        val barcode = barcodeInput.text.toString()
        // Text that does not parse, such as "12,5", becomes 0.0 just as blank text does.
        val cost = costInput.text.toString().toDoubleOrNull() ?: 0.0
        val price = priceInput.text.toString().toDoubleOrNull() ?: 0.0
        val stock = stockInput.text.toString().toDoubleOrNull() ?: 0.0
        // Minimum stock falls back to 5.0 instead of zero.
        val minStock = minStockInput.text.toString().toDoubleOrNull() ?: 5.0
        // The checks run in order, so a blank name with a price of 0 marks only the name field.
        if (name.isEmpty()) {
            nameInput.error = "يرجى كتابة اسم المنتج"
        } else if (price <= 0.0) {
            priceInput.error = "يرجى تحديد سعر البيع"
        } else {
            // The insert runs asynchronously, and this listener does not dismiss the sheet.
            currentSheet.lifecycleScope.launch {
                currentSheet.productInsertTask(name, barcode, price, cost, stock, minStock, selectedExpiryDate.value as String?)
            }
        }
    }
}

/**
 * Validates the edit-product form; empty number fields keep the product's current values.
 */
class EditProductFormClickListener(
    private val nameInput: TextInputEditText,
    private val sheet: EditProductBottomSheet,
    private val barcodeInput: TextInputEditText,
    private val costInput: TextInputEditText,
    private val priceInput: TextInputEditText,
    private val stockInput: TextInputEditText,
    private val minStockInput: TextInputEditText,
    private val selectedExpiryDate: FileRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        val name = nameInput.text.toString().trim()
        // Price is not checked here, so a price of 0 is accepted on edit.
        if (name.isEmpty()) {
            nameInput.error = "الرجاء كتابة اسم الصنف"
        } else {
            val product = sheet.product
            val barcode = barcodeInput.text.toString()
            // A blank or unparsable field keeps the stored value. For example, an empty cost field
            // with a costPrice of 12.5 stays 12.5.
            val cost = costInput.text.toString().toDoubleOrNull() ?: product.costPrice
            val price = priceInput.text.toString().toDoubleOrNull() ?: product.salePrice
            val stock = stockInput.text.toString().toDoubleOrNull() ?: product.currentStock
            val minStock = minStockInput.text.toString().toDoubleOrNull() ?: product.minStockAlert
            // copy keeps every other field of the product. An expiry date that is not set becomes
            // an empty string.
            val updatedProduct = product.copy(
                barcode = barcode,
                productName = name,
                costPrice = cost,
                salePrice = price,
                currentStock = stock,
                minStockAlert = minStock,
                expiryDate = (selectedExpiryDate.value as String?) ?: ""
            )
            // Saving is left to the callback, which is called before the sheet closes.
            sheet.onUpdated.invoke(updatedProduct)
            sheet.dismiss()
        }
    }
}
