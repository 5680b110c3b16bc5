package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity

suspend fun warehouseTransferJob(activity: WarehouseTransferActivity, reference: String, product: ProductEntity, quantity: Double, sourceLocation: String, destinationLocation: String) {
    try {
        val rawNotes = activity.etTransferNotes.text.toString()
        // A blank notes field falls back to a fixed default text, so the description never ends
        // with an empty segment.
        val finalNotes = if (StringUtils.isBlank(rawNotes)) "تحويل مخزني داخلي" else rawNotes

        val entry = JournalEntryEntity(
            sequenceNumber = reference,
            type = "تحويل مخزني",
            description = "تحويل مخزني: صنف (${product.productName}) كمية ($quantity) من [$sourceLocation] إلى [$destinationLocation] - $finalNotes",
            createdDate = System.currentTimeMillis()
        )
        // Posting comes first, so if it throws, no notification is sent and no success dialog is
        // shown.
        activity.repository.postDoubleEntry(entry, emptyList())

        app.core.WhatsAppShare.notifyTransaction(
            activity,
            "تم ترحيل التحويل المخزني 🔄",
            "سند #$reference: نقل $quantity من (${product.productName}) إلى $destinationLocation",
            reference = reference
        )

        val alert = AlertBuilder(activity)
        alert.setTitle("تم التحويل المخزني بنجاح! 📦")
        alert.setMessage("تم نقل الكمية ($quantity) للصنف (${product.productName}) من [$sourceLocation] إلى [$destinationLocation] وتوثيق الحركة رسمياً في سجلات الحركة اليومية.")
        alert.setPositiveButton("موافق", DialogActionListener2(11, activity))
        alert.show()

    } catch (e: Exception) {
        // Any exception from posting, notifying or showing the dialog ends here as a long toast
        // and is not rethrown.
        Toast.makeText(activity, "فشل التحويل: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
