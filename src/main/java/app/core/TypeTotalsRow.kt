package app.core

/** Movement totals of one account type (AccountingDao.getCategoryMovementSummary). */
data class TypeTotalsRow(
    val categoryName: String,
    val transactionCount: Int,
    val totalDebit: Double,
    val totalCredit: Double
)
