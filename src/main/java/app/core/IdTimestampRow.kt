package app.core

/** Last activity and operation count of one account (AccountingDao.getAccountsActivityMeta). */
data class IdTimestampRow(
    val accountId: Int,
    val lastActivityTimestamp: Long,
    val operationsCount: Int
)
