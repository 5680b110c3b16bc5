package app.core

/** One cash-box movement line (AccountingDao.getCashBoxMovement). */
data class LedgerLineRow(
    val lineId: Int,
    val entryId: Int,
    val accountId: Int,
    val accountName: String,
    val debit: Double,
    val credit: Double,
    val foreignAmount: Double,
    val exchangeRate: Double,
    val currencyId: Int,
    val entryDate: Long,
    val documentNumber: String,
    val entryType: String,
    val entryNotes: String
)
