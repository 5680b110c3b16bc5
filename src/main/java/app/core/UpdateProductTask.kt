package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.products.ProductsListActivity

class UpdateProductTask(private val activity: ProductsListActivity, private val product: ProductEntity) {
    suspend fun run() {
        activity.getRepository().getDao().updateProduct(product)
        Toast.makeText(activity, "تم تحديث بيانات الصنف (" + product.getProductName() + ") بنجاح ✅", Toast.LENGTH_SHORT).show()
    }
}
