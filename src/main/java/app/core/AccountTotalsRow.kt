package app.core

/** One trial-balance row (AccountingDao.getTrialBalance). */
data class AccountTotalsRow(
    val accountId: Int,
    val accountName: String,
    val accountType: String,
    val totalDebit: Double,
    val totalCredit: Double,
    val currentBalance: Double
)
