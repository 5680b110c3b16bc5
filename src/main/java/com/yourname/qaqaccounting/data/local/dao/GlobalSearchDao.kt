package com.yourname.qaqaccounting.data.local.dao

import app.core.AccountSummary
import app.core.VoucherSearchDto
import com.yourname.qaqaccounting.data.local.entity.AccountEntity

/**
 * The global search over accounts, invoices and vouchers; an empty query matches every row.
 */
interface GlobalSearchDao {
    suspend fun searchAccounts(query: String): List<AccountEntity>
    suspend fun searchInvoices(query: String): List<AccountSummary>
    suspend fun searchVouchers(query: String): List<VoucherSearchDto>
}
