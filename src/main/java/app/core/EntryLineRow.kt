package app.core

/** One line of the detailed journal report (AccountingDao.getDetailedJournalReport). */
data class EntryLineRow(
    val entryId: Int,
    val entryDate: Long,
    val documentNumber: String,
    val entryType: String,
    val notes: String,
    val lineId: Int,
    val accountId: Int,
    val accountName: String,
    val debit: Double,
    val credit: Double,
    val foreignAmount: Double,
    val exchangeRate: Double,
    val currencyId: Int,
    val currencySymbol: String?
)
