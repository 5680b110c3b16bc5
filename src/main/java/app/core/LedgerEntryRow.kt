package app.core

/** Discount of one invoice (AccountingDao.getInvoiceDiscountsReport). */
data class LedgerEntryRow(
    val invoiceId: Int,
    val invoiceNumber: String,
    val invoiceType: String,
    val invoiceDate: Long,
    val totalAmount: Double,
    val discount: Double,
    val netAmount: Double,
    val customerName: String?
)
