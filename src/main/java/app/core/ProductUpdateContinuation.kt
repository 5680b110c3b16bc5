package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity

suspend fun productUpdateContinuation(
    activity: StockAlertsActivity,
    entity: ProductEntity
) = activity.run {
    (repository as LocalAccountingRepository).accountingDao.updateProduct(entity)
    Toast.makeText(this, "تم حفظ تعديلات الصنف (${entity.productName}) ✅", Toast.LENGTH_SHORT).show()
}
