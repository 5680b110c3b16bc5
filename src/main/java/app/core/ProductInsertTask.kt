package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet

/**
 * يحفظ الصنف الجديد في المخزون، يعرض رسالة نجاح ويغلق الشيت.
 */
suspend fun AddProductBottomSheet.productInsertTask(
    name: String, code: String, price: Double, unit: Double,
    stockQty: Double, minStock: Double, selectedUnit: String?
) {
    val newProduct = ProductEntity(
        name = name,
        itemCode = code,
        sellingPrice = price,
        conversionFactor = unit,
        stockQty = stockQty,
        minStock = minStock,
        unitName = selectedUnit
    )
    repository.accountingDao.insertProduct(newProduct)

    Toast.makeText(requireContext(), "تمت إضافة الصنف إلى المخزون بنجاح! 📦", Toast.LENGTH_SHORT).show()
    dismiss()
}
