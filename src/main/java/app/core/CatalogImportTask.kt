/*
 * Runs the catalog import on the IO dispatcher, then dismisses the progress dialog and shows a
 * summary alert built from the inserted and skipped counts. The import block writes two shared
 * IntRef counters, which are read only after withContext returns, so the summary always reflects
 * the finished import.
 */
package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.app.ProgressDialog

import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importCatalog(
    progressDialog: ProgressDialog,
    hostActivity: ProductCatalogFeedActivity,
    selectedItems: List<Any?>
) {
    // Mutable IntRef holders let the IO block report counts back; both start at 0.
    val insertedCount = Ref.IntRef()
    val skippedCount = Ref.IntRef()

    withContext(Dispatchers.IO, ProductImportCoroutine(hostActivity, selectedItems, skippedCount, insertedCount))
    
    progressDialog.dismiss()
    
    // Alert Summary Modal
    val alert = MaterialAlertDialogBuilder(hostActivity)
    alert.setTitle("اكتملت عملية التغذية بنجاح 🎉")
    
    val resultText = buildString {
        append("تمت إضافة (${insertedCount.element}) صنفاً جديداً إلى دليل المخزون بنجاح.\n")
        // The skipped sentence appears only when at least one item was skipped.
        if (skippedCount.element > 0) {
            append("تم تخطي (${skippedCount.element}) صنفاً لأنها مضافة مسبقاً.")
        }
    }
    
    alert.setMessage(resultText)
    alert.setPositiveButton("عرض دليل المنتجات 📦") { _, _ ->
        hostActivity.finish()
    }
    alert.setNegativeButton("البقاء هنا", null)
    alert.show()
    
    // Selection is cleared after the alert is shown, whichever button the user later picks.
    hostActivity.adapter.setAllSelected(false)
}
