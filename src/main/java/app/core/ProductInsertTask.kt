/*
 * Builds a product from the sheet's fields and inserts it, then confirms with a toast and closes
 * the sheet.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet

/**
 * يحفظ الصنف الجديد في المخزون، يعرض رسالة نجاح ويغلق الشيت.
 */
suspend fun AddProductBottomSheet.productInsertTask(
    name: String, barcode: String, salePrice: Double, costPrice: Double,
    currentStock: Double, minStockAlert: Double, expiryDate: String?
) {
    // A missing expiry date is stored as an empty string, so the entity never receives null for
    // it.
    val newProduct = ProductEntity(
        productName = name,
        barcode = barcode,
        salePrice = salePrice,
        costPrice = costPrice,
        currentStock = currentStock,
        minStockAlert = minStockAlert,
        expiryDate = expiryDate ?: ""
    )
    repository.getAccountingDao().insertProduct(newProduct)

    // The toast and dismiss run only after the insert returns. An insert exception skips both and
    // leaves the sheet open.
    Toast.makeText(requireContext(), "تمت إضافة الصنف إلى المخزون بنجاح! 📦", Toast.LENGTH_SHORT).show()
    dismiss()
}
