package app.core

import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The confirmed document's coroutine (WarehouseTransferConfirmListener): runs warehouseTransferJob.
 */
class WarehouseTransferJob(
    private val activity: WarehouseTransferActivity,
    private val reference: String,
    private val product: ProductEntity,
    private val quantity: Double,
    private val sourceLocation: String,
    private val destinationLocation: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) =
        warehouseTransferJob(activity, reference, product, quantity, sourceLocation, destinationLocation)
}

suspend fun warehouseTransferJob(activity: WarehouseTransferActivity, reference: String, product: ProductEntity, quantity: Double, sourceLocation: String, destinationLocation: String) {
    try {
        val rawNotes = activity.notesInput.text.toString()
        // A blank notes field falls back to a fixed default text, so the description never ends
        // with an empty segment.
        val finalNotes = if (StringUtils.isBlank(rawNotes)) "تحويل مخزني داخلي" else rawNotes

        // The document's stock moves through StockMovementService first, by the screen's mode.
        postWarehouseDocument(activity, activity.intent.getStringExtra("TRANSFER_MODE") ?: "TRANSFER", reference, product, quantity, sourceLocation, destinationLocation, finalNotes)

        val entry = JournalEntryEntity(
            documentNumber = reference,
            entryType = "تحويل مخزني",
            description = "تحويل مخزني: صنف (${product.productName}) كمية ($quantity) من [$sourceLocation] إلى [$destinationLocation] - $finalNotes",
            entryDate = System.currentTimeMillis()
        )
        // The document is recorded in the daily log as an entry without money lines, as the
        // journal's own insert writes it, within the trial's operation limit. Recording comes
        // first, so if it throws, no notification is sent and no success dialog is shown.
        activity.repository.checkOperationLimit()
        activity.repository.getAccountingDao().insertJournalEntry(entry)
        activity.repository.updateOperationCount()

        app.core.WhatsAppShare.showTransactionNotification(
            activity,
            "تم ترحيل التحويل المخزني 🔄",
            "سند #$reference: نقل $quantity من (${product.productName}) إلى $destinationLocation",
            docNumber = reference
        )

        val alert = MaterialAlertDialogBuilder(activity)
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
