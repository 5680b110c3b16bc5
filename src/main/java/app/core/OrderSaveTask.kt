/*
 * Saves an order entered in the details dialog as a balanced journal entry and an invoice, then
 * hands a formatted summary to WhatsAppShareJob. run resolves three accounts (the customer, sales
 * and cash accounts), creating any it cannot find, and builds the journal lines from the order
 * amounts. It then updates an existing entry or inserts a new one. The invoice save sits in its
 * own try block, so a failure there does not stop the summary from being shared. Any other
 * exception ends up in ErrorNotifyJob on the main thread.
 */
package app.core

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * مهمة حفظ الطلبية
 */
class OrderSaveTask(
    private val dialog: OrderDetailsDialog,
    private val widthStr: String,
    private val heightStr: String,
    private val lengthStr: String,
    private val priceStr: String,
    private val notes: String,
    private val totalAmount: Double,
    private val paidAmount: Double,
    private val quantityStr: String,
    private val paperType: String,
    private val printType: String,
    private val orderNotesText: String,
    private val paidStr: String,
    private val tvTotal: TextView,
    private val pendingAmount: Double,
    private val totalStr: String,
    private val shouldAddToSafe: Boolean,
    private val shouldSendWhatsApp: Boolean,
    private val btnAddToSafe: MaterialButton,
    private val btnWhatsApp: MaterialButton
) {
    /**
     * Must be called from a coroutine. Database calls run on the caller's dispatcher, and only the
     * two UI jobs at the end switch to Dispatchers.Main.
     */
    suspend fun run() {
        try {
            val roomDb = AppDatabase.getDatabase(dialog.requireContext())
            val accDao = roomDb.accountingDao()

            // A positive pre-fetched id is used unchanged. Otherwise the code looks up the typed
            // customer name, then two fixed generic names, and only inserts a new account if all
            // of these fail.
            var accId = dialog.getPreFetchedAccountId()
            if (accId <= 0) {
                var acc: AccountEntity? = null
                val accName = dialog.getAccountName()
                if (accName.isNotBlank()) {
                    acc = accDao.getAccountByName(accName)
                    if (acc != null) {
                        accId = acc.accountId
                    }
                }

                // Reached when the name is blank or was not found. The two generic names are tried
                // in order before anything is created.
                if (accId <= 0) {
                    acc = accDao.getAccountByName("عميل عام")
                    if (acc == null) {
                        acc = accDao.getAccountByName("عميل نقدي")
                    }
                    if (acc != null) {
                        accId = acc.accountId
                    } else {
                        // The new account takes the typed name if there is one, else the first
                        // generic name. insertAccount returns the new row id, which is narrowed to
                        // Int.
                        val generalAccName = accName.ifBlank { "عميل عام" }
                        accId = accDao.insertAccount(
                            AccountEntity(
                                accountName = generalAccName,
                                accountType = "عميل",
                                phone = dialog.getAccountPhone()
                            )
                        ).toInt()
                    }
                }
            }

            // The sales account is found through three names in turn and then by the direct id 5.
            val salesAccName = "إيرادات المبيعات"
            var salesAccEntity = accDao.getAccountByName(salesAccName)
            if (salesAccEntity == null) {
                salesAccEntity = accDao.getAccountByName("حساب المبيعات العامة")
                if (salesAccEntity == null) {
                    salesAccEntity = accDao.getAccountByName("المبيعات")
                    if (salesAccEntity == null) {
                        salesAccEntity = accDao.getAccountEntityDirect(5)
                    }
                }
            }

            // The insert only happens when every lookup above returned null. It creates the
            // account with the explicit id 5, so later runs find it through the id lookup.
            val salesAccId = salesAccEntity?.accountId ?: accDao.insertAccount(
                AccountEntity(
                    accountId = 5,
                    accountName = "إيرادات المبيعات والطلبيات",
                    accountType = "إيرادات"
                )
            ).toInt()

            // Same resolution chain as for sales, using two names and then the direct id 1.
            val cashAccName = "الصندوق النقدي الرئيسي"
            var cashAccEntity = accDao.getAccountByName(cashAccName)
            if (cashAccEntity == null) {
                cashAccEntity = accDao.getAccountByName("الصندوق")
                if (cashAccEntity == null) {
                    cashAccEntity = accDao.getAccountEntityDirect(1)
                }
            }

            // Inserts the cash account with the explicit id 1 only when no cash account was found.
            val cashAccId = cashAccEntity?.accountId ?: accDao.insertAccount(
                AccountEntity(
                    accountId = 1,
                    accountName = "الصندوق الرئيسي",
                    accountType = "صندوق"
                )
            ).toInt()

            // getNotes wins even without the ORD- prefix. A doc number counts only if it starts
            // with ORD-. Otherwise a twelve-digit timestamp follows ORD-, and Locale.US keeps
            // those digits ASCII.
            val invoiceNumber: String = when {
                dialog.getNotes().isNotBlank() -> dialog.getNotes()
                dialog.getDocNumber().isNotBlank() && dialog.getDocNumber().startsWith("ORD-") -> dialog.getDocNumber()
                else -> "ORD-${SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Date())}"
            }

            // When editing, the original save time is kept. A new order gets the current time.
            val dateMillis = if (dialog.getSavedAt() <= 0L) System.currentTimeMillis() else dialog.getSavedAt()
            // Is 0 when the dialog carries no entry id.
            val existingEntryId = if (dialog.getEntryId() > 0) dialog.getEntryId() else 0

            val descParts = mutableListOf<String>()
            // The size text appears only when both width and height are given, and the area text
            // only when a length is given.
            val sizeStr = if (widthStr.isNotBlank() && heightStr.isNotBlank())
                "مقاس ${widthStr}×${heightStr}م" else ""
            val areaPart = if (lengthStr.isNotBlank())
                "(${lengthStr} م²)" else ""
            val pricePart = if (priceStr.isNotBlank()) "بسعر $priceStr" else ""
            val itemPart = "طلبية $notes"

            // itemPart always has a fixed prefix, so it is never blank and desc always starts with
            // it. Example: width 2, height 3, length 6 and price 1500 give four parts joined by "
            // - ".
            listOf(itemPart, sizeStr, areaPart, pricePart).forEach {
                if (it.isNotBlank()) descParts.add(it)
            }

            val desc = descParts.joinToString(" - ")

            val mainEntry = JournalEntryEntity(
                entryId = existingEntryId,
                entryDate = dateMillis,
                documentNumber = invoiceNumber,
                description = desc,
                entryType = "طلبية عمل"
            )

            val lines = mutableListOf<EntryLineEntity>()
            // totalAmount goes in the first amount slot of the customer line and the second slot
            // of the sales line, so the two lines mirror each other.
            lines.add(EntryLineEntity(0, mainEntry.entryId, accId, 1, 0.0, 1.0, totalAmount, 0.0, desc))

            val lineDescRec = "إيراد $desc - للعميل ${dialog.getAccountName()}"
            lines.add(EntryLineEntity(0, mainEntry.entryId, salesAccId, 1, 0.0, 1.0, 0.0, totalAmount, lineDescRec))

            // Deposit lines are added only for a positive payment. Cash takes paidAmount in the
            // first slot and the customer takes it in the second. With a total of 9000 and a
            // payment of 3000, each slot sums to 12000.
            if (paidAmount > 0) {
                val lineDescPay = "قبض عربون طلبية $invoiceNumber من ${dialog.getAccountName()}"
                lines.add(EntryLineEntity(0, mainEntry.entryId, cashAccId, 1, 0.0, 1.0, paidAmount, 0.0, lineDescPay))

                val lineDescDeduct = "عربون طلبية: $notes - دفعة لكم"
                lines.add(EntryLineEntity(0, mainEntry.entryId, accId, 1, 0.0, 1.0, 0.0, paidAmount, lineDescDeduct))
            }

            // An edit updates the dialog's entry. Otherwise an entry with the same document number
            // is reused, so saving the same number twice updates instead of duplicating.
            if (dialog.getEntryId() > 0) {
                accDao.updateDoubleEntryTransaction(dialog.getEntryId(), mainEntry, lines)
            } else {
                val existing = accDao.getJournalEntryByDocNumber(invoiceNumber)
                if (existing != null) {
                    // The copy carries the existing id, so the update targets that stored row.
                    accDao.updateDoubleEntryTransaction(existing.entryId, mainEntry.copy(entryId = existing.entryId), lines)
                } else {
                    accDao.processDoubleEntryTransaction(mainEntry, lines)
                }
            }

            // Called only after the journal entry was saved without throwing.
            LicenseHelper.recordTrialStart(dialog.requireContext())

            // فشل حفظ الفاتورة لا يمنع إرسال تفاصيل الطلبية
            try {
                // The invoice is looked up by invoiceNumber, then by its ORD- prefixed form, then
                // by the dialog doc number. An invoice stored under any of these is therefore
                // updated rather than duplicated.
                val invNumRaw = StringUtils.ensurePrefix("ORD-", invoiceNumber)
                val accName = dialog.getAccountName()
                val accPhone = dialog.getAccountPhone()
                val itemDesc = "$notes ${sizeStr.ifBlank { "" }}".trim()
                // The quantity comes from the length, then the quantity field, then 1.0 when
                // neither parses. The unit follows whether a length was typed.
                val areaLen = lengthStr.toDoubleOrNull() ?: quantityStr.toDoubleOrNull() ?: 1.0

                val unit = if (lengthStr.isNotBlank()) "م²" else "طلب"
                // If the price does not parse, the whole total becomes the unit price, matching a
                // quantity of 1.0.
                val price = priceStr.toDoubleOrNull() ?: totalAmount
                val cdList = listOf(
                    OrderItemDrawModel(areaLen, price, totalAmount, itemDesc, unit)
                )

                val invType = "عميل"

                val invNotes = Formats.buildOrderText(
                    invNumRaw,
                    accName,
                    accPhone,
                    invType,
                    cdList,
                    dialog.getSelectedType().name,
                    notes,
                    widthStr,
                    heightStr,
                    paperType,
                    printType,
                    orderNotesText,
                    priceStr,
                    paidStr,
                    tvTotal.text.toString().trim()
                )

                // The first lookup uses the unprefixed number, which matches what the invoice is
                // saved under.
                var finalInvoice = accDao.getInvoiceByNumber(invoiceNumber)
                if (finalInvoice == null) {
                    finalInvoice = accDao.getInvoiceByNumber(invNumRaw)
                }
                if (finalInvoice == null && dialog.getDocNumber().isNotBlank()) {
                    finalInvoice = accDao.getInvoiceByNumber(dialog.getDocNumber())
                }

                if (finalInvoice != null) {
                    // copy keeps fields not listed here, such as the original invoice date, and
                    // renames the invoice to the current invoiceNumber.
                    val invEntity = finalInvoice.copy(
                        invoiceNumber = invoiceNumber,
                        invoiceType = "طلبية عمل",
                        accountId = accId,
                        totalAmount = totalAmount,
                        discount = 0.0,
                        netAmount = totalAmount,
                        paidAmount = paidAmount,
                        remainingAmount = pendingAmount,
                        notes = invNotes
                    )

                    accDao.updateInvoice(invEntity)
                    val invId = finalInvoice.invoiceId
                    // The old items are deleted before the single new item is inserted, so an
                    // edited order keeps exactly one item row.
                    accDao.deleteInvoiceItemsByInvoiceId(invId)
                    accDao.insertInvoiceItems(
                        listOf(
                            InvoiceItemEntity(
                                invoiceId = invId,
                                itemId = 0,
                                quantity = areaLen,
                                unitPrice = price,
                                totalPrice = totalAmount,
                                productId = 0
                            )
                        )
                    )
                } else {
                    val invEntity = InvoiceEntity(
                        invoiceNumber = invoiceNumber,
                        invoiceDate = dateMillis,
                        invoiceType = "طلبية عمل",
                        accountId = accId,
                        totalAmount = totalAmount,
                        discount = 0.0,
                        netAmount = totalAmount,
                        paidAmount = paidAmount,
                        remainingAmount = pendingAmount,
                        notes = invNotes
                    )
                    // The row id returned by the insert links the item to the new invoice.
                    val invId = accDao.insertInvoice(invEntity).toInt()
                    accDao.insertInvoiceItems(
                        listOf(
                            InvoiceItemEntity(
                                invoiceId = invId,
                                itemId = 0,
                                quantity = areaLen,
                                unitPrice = price,
                                totalPrice = totalAmount,
                                productId = 0
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // The error is only printed. The journal entry saved above stays in place.
                e.printStackTrace()
            }

            // The summary uses the raw input strings. The paid line needs both a non-blank paidStr
            // and a positive amount. The remaining amount is formatted with the dialog's decimal
            // format.
            val share = buildString {
                append("📋 *تفاصيل الطلبية*\n")
                append("━━━━━━━━━━━━━━━\n")
                if (dialog.getAccountName().isNotBlank()) append("👤 *العميل:* ${dialog.getAccountName()}\n")
                if (notes.isNotBlank()) append("🏷️ *البيان:* $notes\n")
                // If no height is given, only the width is shown as the size.
                if (widthStr.isNotBlank() && heightStr.isNotBlank()) append("📐 *طول اللوحة في العرض:* $widthStr × $heightStr متر\n")
                else if (widthStr.isNotBlank()) append("📐 *المقاس:* $widthStr\n")
                if (paperType.isNotBlank()) append("🧵 *نوع الخامة:* $paperType\n")
                if (printType.isNotBlank()) append("🔍 *الدقة / نوع الطباعة:* $printType\n")
                if (lengthStr.isNotBlank()) append("📏 *عدد المتر المربع:* $lengthStr م²\n")
                if (priceStr.isNotBlank()) append("💵 *سعر المتر:* $priceStr ر.ي\n")
                if (totalStr.isNotBlank()) append("💰 *الإجمالي:* $totalStr ر.ي\n")
                if (paidStr.isNotBlank() && paidAmount > 0) append("🟢 *لكم (المدفوع):* $paidStr ر.ي\n")
                if (pendingAmount > 0) append("🔴 *المتبقي:* ${dialog.getDecimalFormat().format(pendingAmount)} ر.ي\n")
                if (orderNotesText.isNotBlank()) append("📝 *ملاحظات:* $orderNotesText\n")
                append("━━━━━━━━━━━━━━━\n")
                append("✨ شكراً لتعاملكم معنا ✨")
            }

            // The share job gets the built text and both flags, and runs on the main thread.
            withContext(Dispatchers.Main) {
                WhatsAppShareJob(
                    shouldAddToSafe,
                    dialog,
                    shouldSendWhatsApp,
                    share
                ).run()
            }

        } catch (e: Exception) {
            // Catches failures from account resolution, the journal save, the license call and the
            // share job, and passes them with both buttons to ErrorNotifyJob on the main thread.
            withContext(Dispatchers.Main) {
                ErrorNotifyJob(
                    btnAddToSafe,
                    btnWhatsApp,
                    dialog,
                    e
                ).run()
            }
        }
    }
}
