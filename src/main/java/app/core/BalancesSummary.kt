package app.core

/** Debit and credit totals of the suppliers (AccountingDao.getDashboardSuppliersSummary). */
data class BalancesSummary(
    val totalDebit: Double,
    val totalCredit: Double,
    val countActive: Int
)
