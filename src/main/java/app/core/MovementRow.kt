package app.core

/** Sales and cost of one invoice (AccountingDao.getInvoiceProfitsReport). */
data class MovementRow(
    val invoiceId: Int,
    val invoiceNumber: String,
    val invoiceType: String,
    val invoiceDate: Long,
    val salesTotal: Double,
    val customerName: String?,
    val costTotal: Double
)
