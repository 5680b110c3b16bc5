/*
 * Loads one stored invoice into an InvoiceActivity for viewing. The single load call first queries
 * by id and then falls back to a number search. It then fills the header, type spinner, party
 * details, discount and paid fields, and the cart, before asking the activity to recompute totals.
 * Database reads switch to the IO dispatcher while view writes stay on the caller's context, so
 * load belongs on the main thread. Any failure other than cancellation ends in a printed stack
 * trace and a short toast.
 */
package app.core

import android.database.Cursor
import android.widget.TextView
import android.widget.Toast
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.IntRef

class InvoiceDetailLoader(
    private val activity: InvoiceActivity,
    private val invoiceId: Long,
    private val invoiceNumber: String?
) {
    /**
     * The locals below keep their defaults until readInvoice overwrites them. If neither lookup
     * finds a row, the method returns without touching the screen.
     */
    suspend fun load() {
        try {
            val db = AppDatabase.getInstance(activity)
            var found = false
            var loadedInvoiceId: Long = invoiceId
            var number = invoiceNumber ?: ""
            var invoiceType = ""
            var invoiceDate: Long = 0
            var accountId: Int = 0
            var totalAmount: Double = 0.0
            var discount: Double = 0.0
            var netAmount: Double = 0.0
            var paidAmount: Double = 0.0
            var remainingAmount: Double = 0.0
            var notes = ""
            
            // Reads only the first row and closes the cursor in every case. Because found and the
            // fields are shared locals, the fallback lookup can fill the same state as the first
            // one.
            fun readInvoice(c: Cursor) {
                c.use { cursor ->
                    if (cursor.moveToFirst()) {
                        found = true
                        loadedInvoiceId = cursor.getLong(cursor.getColumnIndexOrThrow("invoiceId"))
                        number = cursor.getString(cursor.getColumnIndexOrThrow("invoiceNumber"))
                        invoiceDate = cursor.getLong(cursor.getColumnIndexOrThrow("invoiceDate"))
                        invoiceType = cursor.getString(cursor.getColumnIndexOrThrow("invoiceType"))
                        accountId = cursor.getInt(cursor.getColumnIndexOrThrow("accountId"))
                        totalAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("totalAmount"))
                        discount = cursor.getDouble(cursor.getColumnIndexOrThrow("discount"))
                        netAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("netAmount"))
                        paidAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("paidAmount"))
                        remainingAmount = cursor.getDouble(cursor.getColumnIndexOrThrow("remainingAmount"))
                        notes = cursor.getString(cursor.getColumnIndexOrThrow("notes")) ?: ""
                    }
                }
            }
            
            val invoiceCursor = withContext(Dispatchers.IO) {
                // The query result is cast to Cursor. Any other result type throws
                // ClassCastException, which the generic catch below reports.
                InvoiceQueryContinuation(invoiceId, invoiceNumber, db, null).invokeSuspend(Unit) as Cursor
            }
            readInvoice(invoiceCursor)
            
            if (!found) {
                // Fall back to looking the invoice up by its "#"-prefixed number
                if (!invoiceNumber.isNullOrBlank()) {
                    // The number is trimmed before prefixing, so an input of " 105 " searches for
                    // "#105".
                    val searchNumber = "#" + invoiceNumber.trim()
                    val fallbackCursor = withContext(Dispatchers.IO) {
                        InvoiceNumberSearchCoroutine(db, searchNumber, null).invokeSuspend(Unit) as Cursor
                    }
                    readInvoice(fallbackCursor)
                }
                if (!found) return
            }
            
            // One formatted value feeds the visible field, the stored input and the title, so all
            // three agree.
            val numberForDisplay = AmountFormatter.formatInvoiceNumber(number)
            activity.invoiceNumberView.setText(numberForDisplay)
            activity.invoiceNumberInput = numberForDisplay
            activity.currentInvoiceType = invoiceType
            activity.findViewById<TextView>(R.id.tvInvoiceTitle)!!
                .setText("تفاصيل الفاتورة #" + numberForDisplay)
            
            // Selects the first position whose text contains the type or is contained in it. With
            // no match the selection is unchanged. An empty type matches position 0, since every
            // string contains the empty string.
            val totalPos = activity.invoiceTypeSpinner.count
            var index = 0
            while (index < totalPos) {
                val spinnerText = activity.invoiceTypeSpinner.getItemAtPosition(index).toString()
                if (spinnerText.contains(invoiceType) || invoiceType.contains(spinnerText)) {
                    activity.invoiceTypeSpinner.setSelection(index)
                    break
                }
                index = index + 1
            }
            
            val acc = withContext(Dispatchers.IO) {
                // A null result leaves every party field as it was.
                invoiceAccountLoader(IntRef().also { it.element = accountId }, activity)
            }
            if (acc != null) {
                activity.selectedAccount = acc
                activity.partySearchView.setText(acc.accountName)
                
                activity.selectedAccount = acc
                activity.partyName = acc.accountName
                // The secondary phone is used only when the primary one is blank.
                activity.partyPhone = if (!acc.phone.isBlank()) {
                    acc.phone
                } else {
                    acc.secondaryPhone
                }
                activity.partyNote = acc.address
                activity.partyTag = acc.taxNumber
                activity.shareChannel = acc.preferredNotificationType
            }
            
            val mutableItems = withContext(Dispatchers.IO) {
                loadItems(db, loadedInvoiceId)
            }
            // Invoices without stored line items get a single summary item
            if (mutableItems.isEmpty() && totalAmount > 0.0) {
                // Example: with no stored lines and a total of 250.0, the cart gets one row of
                // quantity 1 priced 250.0. Its name comes from the notes, or a fixed label when
                // they are blank. A total of zero leaves the cart empty.
                val prod = ProductEntity(
                    productId = 0,
                    productName = if (notes.isNotBlank()) {
                        notes
                    } else {
                        "إجمالي مشتريات / مبيعات الفاتورة"
                    },
                    salePrice = totalAmount,
                    currentStock = 1.0,
                    unit = "فاتورة"
                )
                val item = CartItem(prod, 1.0, totalAmount)
                mutableItems.add(item)
            }
            
            // Watchers are suppressed only across the two field writes below. They are re-enabled
            // before the cart is published.
            activity.suppressWatchers = true
            val moneyFormatter = activity.moneyFormat
            
            val dText = if (discount > 0.0) {
                // Commas are stripped from the formatted amount, so "1,250.50" would be written as
                // "1250.50". Zero or negative amounts show "0".
                moneyFormatter.format(discount).replace(",", "")
            } else {
                "0"
            }
            activity.discountAmountView.setText(dText)
            
            var pText = "0"
            if (paidAmount > 0.0) {
                pText = moneyFormatter.format(paidAmount).replace(",", "")
            }
            activity.paidAmountView.setText(pText)
            activity.suppressWatchers = false
            
            // The same list instance goes to the activity, the view model state and its snapshot;
            // totals are then recomputed from it.
            val finalItems = mutableItems
            activity.freeCartItems = finalItems
            val vm = activity.getViewModel()
            vm.cartItemsState.value = finalItems
            vm.cartSnapshot = finalItems
            activity.updateTotals(false)
            
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine ends normally instead of showing an error
            // toast.
            throw e
        } catch (e: java.lang.Exception) {
            // Other failures land here, including a missing column from getColumnIndexOrThrow.
            // They are logged and the exception message is shown in the toast.
            e.printStackTrace()
            Toast.makeText(
                activity, 
                "تعذر قراءة تفاصيل الفاتورة: " + e.message, 
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** The invoice's stored lines as cart rows: each line's product id, name and unit with its quantity and unit price. */
    private suspend fun loadItems(db: AppDatabase, invoiceId: Long): MutableList<CartItem> =
        db.accountingDao().getInvoiceItemsWithProductById(invoiceId.toInt()).map { line ->
            CartItem(
                ProductEntity(productId = line.productId, productName = line.productName, salePrice = line.unitPrice, unit = line.unit),
                line.quantity,
                line.unitPrice
            )
        }.toMutableList()
}
