/*
 * Finds an order's invoice and journal entry in the local database from the dialog's document
 * number and entry id, then fills the order form with what it found. Several prefix variants of
 * each number are tried, and an entry found without a matching invoice gets a second invoice
 * lookup by its own number. The dialog's savedAt and docNumber are updated, the entry lines are
 * read, and one raw description is parsed. The results then go to OrderFormFiller on the main
 * thread, while the database calls run in the caller's context.
 */
package app.core

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailsLoader(
    private val dialog: OrderDetailsDialog,
    private val rootView: View,
    private val orderNumberInput: EditText,
    private val customerInput: EditText,
    private val dateInput: EditText,
    private val amountInput: EditText,
    private val noteInput: EditText,
    private val itemCodeInput: EditText,
    private val unitPriceInput: EditText,
    private val discountInput: EditText,
    private val taxInput: EditText,
    private val totalInput: EditText,
    private val itemsAdapter: () -> Any?,
    private val statusText: TextView,
    private val orderNumberLayout: TextInputLayout,
    private val customerLayout: TextInputLayout,
    private val dateLayout: TextInputLayout,
    private val amountLayout: TextInputLayout,
    private val noteLayout: TextInputLayout,
    private val itemCodeLayout: TextInputLayout,
    private val unitPriceLayout: TextInputLayout
) {

    suspend fun load() {
        try {
            val db = AppDatabase.getDatabase(dialog.requireContext())
            val dao = db.accountingDao()

            // For example, "#ORD-12 " becomes "ORD-12".
            val docNum = dialog.docNumber.removePrefix("#").trim()

            // Documents may be stored with or without the "ORD-" / "VOU-" prefixes, so try each variant
            var invoice: InvoiceEntity?
            if (docNum.isNotBlank()) {
                // With docNum "VOU-7" the tries are "VOU-7", "ORD-VOU-7", "VOU-7" again (there is
                // no "ORD-" to strip), then "7" and "ORD-7"; the first hit wins.
                var found: InvoiceEntity? = dao.getInvoiceByNumber(docNum)
                if (found == null) found = dao.getInvoiceByNumber("ORD-" + docNum)
                if (found == null) found = dao.getInvoiceByNumber(docNum.removePrefix("ORD-"))
                if (found == null) found = dao.getInvoiceByNumber(docNum.removePrefix("VOU-"))
                if (found == null) found = dao.getInvoiceByNumber("ORD-" + docNum.removePrefix("VOU-"))
                invoice = found
            } else {
                invoice = null
            }

            var entry: JournalEntryEntity?
            val entryById = if (dialog.entryId > 0) {
                dao.getJournalEntryById(dialog.entryId)
            } else {
                null
            }
            entry = entryById
            // The number search runs only when the id lookup gave nothing and there is a number to
            // search for.
            if (entry == null && docNum.isNotBlank()) {
                var found: JournalEntryEntity? = dao.getJournalEntryByDocNumber(docNum)
                if (found == null) found = dao.getJournalEntryByDocNumber("ORD-" + docNum)
                if (found == null) found = dao.getJournalEntryByDocNumber(docNum.removePrefix("ORD-"))
                if (found == null) found = dao.getJournalEntryByDocNumber(docNum.removePrefix("VOU-"))
                if (found == null) found = dao.getJournalEntryByDocNumber("ORD-" + docNum.removePrefix("VOU-"))
                entry = found
            }
            // A second invoice lookup uses the entry's own stored number, with only three variants
            // and no "VOU-" stripping.
            if (invoice == null && entry != null && entry.documentNumber.isNotBlank()) {
                val entryDocNum = entry.documentNumber.trim()
                var found: InvoiceEntity? = dao.getInvoiceByNumber(entryDocNum)
                if (found == null) found = dao.getInvoiceByNumber("ORD-" + entryDocNum)
                if (found == null) found = dao.getInvoiceByNumber(entryDocNum.removePrefix("ORD-"))
                invoice = found
            }

            // The entry wins over the invoice for savedAt and docNumber; if neither was found,
            // both dialog fields stay as they were.
            if (entry != null) {
                dialog.savedAt = entry.entryDate
                if (entry.documentNumber.isNotBlank()) dialog.docNumber = entry.documentNumber
            } else if (invoice != null) {
                dialog.savedAt = invoice.invoiceDate
                dialog.docNumber = invoice.invoiceNumber
            }

            // With no entry found this falls back to the dialog's id, so lines can still load for
            // an id whose entry row is missing; an id of zero or less gives no lines.
            val eid = if (entry != null) entry.entryId else dialog.entryId
            val lines = if (eid <= 0) emptyList() else dao.getEntryLinesByEntryId(eid)
            // The candidates are checked in order (invoice notes, entry description,
            // dialog.rawDesc), with nulls dropped; the prefix match is case-sensitive, and
            // rawInput is null when no candidate matches.
            val rawInput = listOfNotNull(invoice?.notes, entry?.description, dialog.rawDesc)
                .firstOrNull { candidate -> candidate.startsWith("orderNumber", false) || candidate.startsWith("items", false) }
            val parsedPayload = Formats.parse(rawInput)

            // The entry and invoice are each wrapped in a new FileRef, and the last argument is
            // passed as null.
            val fillTask = OrderFormFiller(
                parsedPayload,
                rootView,
                dialog,
                orderNumberInput,
                customerInput,
                dateInput,
                amountInput,
                noteInput,
                itemCodeInput,
                unitPriceInput,
                discountInput,
                taxInput,
                totalInput,
                FileRef().also { it.value = entry },
                FileRef().also { it.value = invoice },
                lines,
                itemsAdapter,
                statusText,
                orderNumberLayout,
                customerLayout,
                dateLayout,
                amountLayout,
                noteLayout,
                itemCodeLayout,
                unitPriceLayout,
                null
            )
            // The filler writes to views, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                fillTask.invokeSuspend(Unit)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the generic catch below does not swallow it and
            // stop the coroutine from ending.
            throw e
        } catch (e: Exception) {
            // Any other failure is printed and load returns normally, leaving the dialog as it was
            // when the failing step ran.
            e.printStackTrace()
        }
    }
}
