/*
 * Posts the current cart of an InvoiceViewModel as an invoice. submit() first publishes a loading
 * state and checks the cart, and for plain sales it also checks the partner's credit limit. It
 * then resolves each cart line to a product ID and builds the invoice, its items and a balanced
 * journal entry, passing them together to the repository's saveSalesInvoice. The outcome is
 * reported only through viewModel.totalsState: EmptyAppState on success, or ErrorResult for an
 * empty cart, an exceeded limit or any thrown exception. The cart is cleared only after the save
 * returns.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.invoice.InvoiceViewModel
import java.util.Locale

/**
 * ترحيل الفاتورة الحالية: حفظ الفاتورة وبنودها والقيد المحاسبي الخاص بها
 */
class SubmitInvoiceCoroutine(
    private val viewModel: InvoiceViewModel,
    private val amountPaid: Double,
    private val total: Double,
    private val invoiceNumber: String,
    private val invoiceType: String,
    private val partnerAccountId: Int,
    private val notes: String,
    private val partnerName: String,
    private val purchasesAccountId: Int,
    private val salesAccountId: Int
) {
    /**
     * Must be called from a coroutine. Every exit path replaces the loading event set next with a
     * final state.
     */
    suspend fun submit() {
        viewModel.totalsState.value = UiLoadingEvent.INSTANCE
        try {
            // This unchecked cast throws if the state holds something other than a list, and the
            // catch below turns that into an ErrorResult.
            val currentItems = viewModel.cartItemsState.value as List<CartItem>
            if (currentItems.isEmpty()) {
                viewModel.totalsState.value = ErrorResult("لا يمكن ترحيل فاتورة فارغة")
                return
            }

            // حفظ نسخة من قائمة البنود
            viewModel.cartSnapshot = currentItems.toList()

            // A repository of another type makes this cast throw, which also ends in the catch
            // below.
            val repo = viewModel.repository as AccountingRepository

            val subtotal = currentItems.sumOf { it.total }
            // amountPaid is subtracted from the item subtotal and the result is clamped at zero.
            // For example, items of 100 with amountPaid 10 give remaining 90, while amountPaid 120
            // gives 0 instead of a negative net.
            val remaining = (subtotal - amountPaid).coerceAtLeast(0.0)

            // The stored invoice puts amountPaid in discount and total in paidAmount. With
            // remaining 90 and total 30, remainingAmount is 60; that figure is not clamped, so it
            // goes negative when total exceeds remaining.
            val invoice = InvoiceEntity(
                invoiceNumber = invoiceNumber,
                invoiceDate = System.currentTimeMillis(),
                invoiceType = invoiceType,
                accountId = partnerAccountId,
                totalAmount = subtotal,
                discount = amountPaid, 
                netAmount = remaining,
                paidAmount = total,
                remainingAmount = remaining - total, // Residual AR/AP
                notes = notes
            )

            // Types are matched by contains, as the stock side matches them; a return posts its
            // sale's or purchase's entry with debit and credit swapped.
            val isPurchase = (invoiceType.contains("مشتريات") || invoiceType.contains("شراء"))
            val isReturn = (invoiceType.contains("مردود") || invoiceType.contains("مرتجع"))

            // فحص سقف المديونية قبل أي عمليات إدخال أو كتابة للقاعدة
            if (!isPurchase && !isReturn && partnerAccountId > 0) {
                // The limit check runs only for plain sales with a positive partner ID. It runs
                // before any product insert or save, so a refusal writes nothing.
                val partnerAccount = repo.getAccountById(partnerAccountId)
                if (partnerAccount != null && partnerAccount.creditLimit > 0.0) {
                    // Only the part left unpaid on this invoice counts, and a limit of zero or
                    // less skips the check. For example, a limit of 1000, a balance of 950,
                    // remaining 90 and total 30 give unpaid 60, a next balance of 1010 and an
                    // excess of 10.
                    val unpaidOnAccount = (remaining - total).coerceAtLeast(0.0)
                    if (unpaidOnAccount > 0.0) {
                        val nextBalance = partnerAccount.currentBalance + unpaidOnAccount
                        if (nextBalance > partnerAccount.creditLimit) {
                            val exceedAmount = (nextBalance - partnerAccount.creditLimit)
                            val errMsg = buildString {
                                append("تم تجاوز سقف المديونية للعميل (${partnerAccount.accountName}). ")
                                // Locale.US fixes comma grouping and a dot decimal whatever the
                                // device locale.
                                append("سقف المديونية: ${String.format(Locale.US, "%,.2f", partnerAccount.creditLimit)}، ")
                                append("الرصيد المتوقع: ${String.format(Locale.US, "%,.2f", nextBalance)}، ")
                                append("مقدار التجاوز: ${String.format(Locale.US, "%,.2f", exceedAmount)}")
                            }
                            viewModel.totalsState.value = ErrorResult(errMsg)
                            return
                        }
                    }
                }
            }

            // Items without a product are matched by name, or added to the catalog when not found.
            val invoiceItems = currentItems.map { item ->
                var productIdToUse = item.product.productId
                // A non-positive ID marks a line with no linked product. If the trimmed name is
                // blank, that ID is kept unchanged in the item.
                if (productIdToUse <= 0) {
                    // بند غير مرتبط بصنف: يُبحث عنه بالاسم
                    val targetName = item.product.productName.trim().toString()
                    if (!targetName.isBlank()) {
                        // The lookup uses the trimmed name, so names that differ only by
                        // surrounding spaces resolve to the same product.
                        val existingProduct = repo.getProductByName(targetName)
                        if (existingProduct != null) {
                            productIdToUse = existingProduct.productId
                        } else {
                            // تسجيل الصنف الجديد في كتالوج الأصناف
                            val newProduct = ProductEntity(
                                barcode = item.product.barcode,
                                productName = targetName,
                                category = if (item.product.category.isBlank() || item.product.category == "حر") "عام" else item.product.category,
                                costPrice = if (isPurchase) item.unitPrice else item.product.costPrice,
                                salePrice = if (isPurchase && item.product.salePrice > 0.0) item.product.salePrice else item.unitPrice,
                                minStock = 0.0,
                                unit = if (item.product.unit.isBlank()) "حبة" else item.product.unit
                            )
                            // The new product is inserted right away, as its own call before
                            // saveSalesInvoice, and the returned row ID becomes the item's product
                            // ID.
                            productIdToUse = repo.getAccountingDao().insertProduct(newProduct).toInt()
                        }
                    }
                }
                // Purchases record the invoiced unit price as the cost basis, while every other
                // type copies the product's stored cost price.
                InvoiceItemEntity(
                    productId = productIdToUse,
                    quantity = item.quantity,
                    unitPrice = item.unitPrice,
                    totalPrice = item.total,
                    costPriceAtSale = if (isPurchase) item.unitPrice else item.product.costPrice
                )
            }

            // The entry shares the invoice number as its document number and uses the raw invoice
            // type as its entry type.
            val journal = JournalEntryEntity(
                entryDate = System.currentTimeMillis(),
                documentNumber = invoiceNumber,
                description = "فاتورة $invoiceType رقم $invoiceNumber",
                entryType = invoiceType
            )

            val lines = mutableListOf<EntryLineEntity>()

            // Locate the purchases account by name, falling back to account ID 7
            val invAccount = repo.getAccountingDao().getAccountByName("حساب المشتريات العامة")
                ?: repo.getAccountingDao().getAccountByName("المشتريات")
                ?: repo.getAccountById(7)
            // If neither name lookup nor ID 7 returns an account, the purchase debit still posts
            // to ID 7.
            val invAccId = invAccount?.accountId ?: 7

            // Blank partner names give empty suffixes, and the trim on the descriptions removes
            // the space they leave behind.
            val partnerPrefix = if (!partnerName.isBlank()) "للعميل $partnerName" else ""
            val supplierPrefix = if (!partnerName.isBlank()) "من المورد $partnerName" else ""

            // Each branch posts a balanced pair for the net amount and, when total is positive, a
            // second balanced pair. For example, a sale with remaining 90 and total 30 gives
            // partner debit 90, sales credit 90, purchasesAccountId debit 30 and partner credit
            // 30, leaving the partner 60 in debit.
            if (isPurchase) {
                // 1. DEBIT: Purchases account for the net total
                lines.add(EntryLineEntity(
                    accountId = invAccId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                    debit = remaining, credit = 0.0,
                    lineDescription = "مشتريات فاتورة $invoiceNumber $supplierPrefix".trim().toString()
                ))
                // 2. CREDIT: Supplier for the net total
                lines.add(EntryLineEntity(
                    accountId = partnerAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                    debit = 0.0, credit = remaining,
                    lineDescription = if (total == 0.0) "قيمة فاتورة مشتريات آجلة $invoiceNumber" else "قيمة فاتورة مشتريات $invoiceNumber"
                ))
                // 3. IMMEDIATE PAYMENT: If an amount was paid at time of purchase
                if (total > 0.0) {
                    // The supplier is debited for the amount paid now, which lowers the credit
                    // posted just above it.
                    lines.add(EntryLineEntity(
                        accountId = partnerAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                        debit = total, credit = 0.0,
                        lineDescription = "سداد نقدي للمورد فاتورة $invoiceNumber"
                    ))
                    // The cash side of the purchase payment uses purchasesAccountId, not the
                    // invAccId debited for the goods.
                    lines.add(EntryLineEntity(
                        accountId = purchasesAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                        debit = 0.0, credit = total,
                        lineDescription = "مدفوعات نقدية فاتورة مشتريات $invoiceNumber"
                    ))
                }
            } else {
                // 1. DEBIT: Customer for the net total
                lines.add(EntryLineEntity(
                    accountId = partnerAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                    debit = remaining, credit = 0.0,
                    lineDescription = if (total == 0.0) "قيمة فاتورة مبيعات آجلة $invoiceNumber" else "قيمة فاتورة مبيعات $invoiceNumber"
                ))
                // 2. CREDIT: Sales account for the net total
                lines.add(EntryLineEntity(
                    accountId = salesAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                    debit = 0.0, credit = remaining,
                    lineDescription = "إيراد مبيعات فاتورة $invoiceNumber ${partnerPrefix}".trim().toString()
                ))
                // 3. IMMEDIATE RECEIPT: If an amount was received at time of sale
                if (total > 0.0) {
                    // Sales receipts debit the same purchasesAccountId that purchase payments
                    // credit.
                    lines.add(EntryLineEntity(
                        accountId = purchasesAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                        debit = total, credit = 0.0,
                        lineDescription = "مقبوضات نقدية فاتورة $invoiceNumber"
                    ))
                    // Crediting the partner here offsets part of the net debit posted for this
                    // sale.
                    lines.add(EntryLineEntity(
                        accountId = partnerAccountId, currencyId = 1, foreignAmount = 0.0, exchangeRate = 1.0,
                        debit = 0.0, credit = total,
                        lineDescription = "سداد نقدي فاتورة $invoiceNumber"
                    ))
                }
            }
            // Swapping debit and credit on every line keeps the entry balanced, so a sales return
            // credits the customer and debits the sales account.
            if (isReturn) lines.replaceAll { it.copy(debit = it.credit, credit = it.debit) }

            // Save the invoice, its items and the journal entry.
            repo.saveSalesInvoice(invoice, invoiceItems, journal, lines)

            // Clear the cart
            viewModel.clearCart()
            // This is reached only after saveSalesInvoice returns and the cart is cleared;
            // cartSnapshot still holds the posted items.
            viewModel.totalsState.value = EmptyAppState.INSTANCE
        } catch (e: Exception) {
            // Exceptions from the casts, lookups, product inserts or the save all end here, and a
            // null message falls back to the fixed Arabic text.
            viewModel.totalsState.value = ErrorResult(e.message ?: "فشل حفظ الفاتورة")
        }
    }
}
