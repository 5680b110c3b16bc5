package app.core

/** Count and balance of one account type (AccountingDao.getBalancesSummaryByType). */
data class TypeBalanceRow(
    val accountType: String,
    val accountCount: Int,
    val totalBalance: Double
)
