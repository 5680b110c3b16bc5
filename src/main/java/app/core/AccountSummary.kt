package app.core

/** One invoice found by the global search (GlobalSearchDao.searchInvoices). */
data class AccountSummary(
    @JvmField val id: Int,
    @JvmField val number: String,
    @JvmField val date: Long,
    @JvmField val description: String,
    @JvmField val accountId: Int,
    @JvmField val partyName: String?,
    @JvmField val amount: Double,
    @JvmField val paidAmount: Double,
    @JvmField val reference: String?
)
