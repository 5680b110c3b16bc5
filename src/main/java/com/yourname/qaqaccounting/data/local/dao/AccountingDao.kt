/*
 * Declares the database operations that the screens and services call for accounts, journal
 * entries and their lines, invoices, products, currencies, and report and dashboard totals. Every
 * method returning Flow is a plain function whose rows come as a stream to collect; rollOver takes
 * one snapshot with first(). The suspend methods run once and return. Multi-step writes such as
 * rollOver call several of these methods inside one db.withTransaction, deleting an entry's lines
 * before its header.
 */
package com.yourname.qaqaccounting.data.local.dao

import app.core.AccountCurrencyBalance
import app.core.AccountTotalsRow
import app.core.BalancesSummary
import app.core.CustomerBalancesSummary
import app.core.EntryLineRow
import app.core.IdTimestampRow
import app.core.InvoiceItemWithProduct
import app.core.LedgerEntryRow
import app.core.LedgerLineRow
import app.core.MovementRow
import app.core.PagedQuerySource
import app.core.StatementRow
import app.core.TypeBalanceRow
import app.core.TypeTotalsRow
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import kotlinx.coroutines.flow.Flow

/**
 * Accounts, journal, invoices, products, currencies and the report queries; AccountingDao_Impl
 * holds the SQL of each method.
 */
interface AccountingDao {
    suspend fun insertAccount(account: AccountEntity): Long
    suspend fun insertCurrency(currency: CurrencyEntity): Long
    suspend fun updateCurrency(currency: CurrencyEntity)
    suspend fun insertInvoice(invoice: InvoiceEntity): Long
    /**
     * Takes only the header, while insertEntryLines takes the lines in a separate call.
     */
    suspend fun insertJournalEntry(entry: JournalEntryEntity): Long
    suspend fun insertInvoiceItems(items: List<InvoiceItemEntity>)
    suspend fun insertEntryLines(lines: List<EntryLineEntity>)
    suspend fun insertCurrencies(currencies: List<CurrencyEntity>)
    suspend fun insertProduct(product: ProductEntity): Long
    suspend fun updateProduct(product: ProductEntity)
    suspend fun deleteProduct(product: ProductEntity)
    suspend fun updateJournalEntry(entry: JournalEntryEntity)
    /**
     * Takes the header and its lines together in one call and returns a Long.
     */
    suspend fun processDoubleEntryTransaction(journalEntry: JournalEntryEntity, lines: List<EntryLineEntity>): Long
    /**
     * The entry is named by entryId separately from updatedEntry, and the new lines come as a
     * whole list.
     */
    suspend fun updateDoubleEntryTransaction(entryId: Int, updatedEntry: JournalEntryEntity, updatedLines: List<EntryLineEntity>)
    suspend fun deleteDoubleEntryTransaction(entryId: Int)
    suspend fun deleteAccountWithAllRelatedData(accountId: Int)
    /**
     * Passes the invoice, its items, and the journal entry with its lines in a single call.
     */
    suspend fun processSalesInvoiceWithAccounting(invoice: InvoiceEntity, items: List<InvoiceItemEntity>, autoJournalEntry: JournalEntryEntity, autoEntryLines: List<EntryLineEntity>): Long
    suspend fun deleteOrder(orderId: Int)
    /**
     * closeYear passes the selected year, 31 December at 23:59:59 of that year as entryDate,
     * activity.netProfit, currency 1 and account 6. rollOver later keeps the header numbered
     * CLOSE-<year>.
     */
    suspend fun executeYearEndClosingEntry(year: Int, entryDate: Long, netAmount: Double, currencyId: Int, capitalAccountId: Int)
    /**
     * In postWarehouseDocument, quantityChange is a signed delta: receiving 3 passes 3.0 and
     * issuing 3 passes -3.0.
     */
    suspend fun updateProductStock(productId: Int, quantityChange: Double)
    /**
     * Takes the resulting stock level rather than a change.
     */
    suspend fun updateProductStockDirect(productId: Int, newStock: Double)
    /**
     * Sets a given figure, whereas recalculateAccountBalance takes only the id.
     */
    suspend fun updateAccountBalance(accountId: Int, newBalance: Double)
    suspend fun updateProductCostPrice(productId: Int, costPrice: Double)
    suspend fun updateAllAccountsPreferredNotificationType(type: String)
    suspend fun restoreAccount(accountId: Int)
    suspend fun softDeleteAccount(accountId: Int)
    suspend fun hardDeleteAccount(accountId: Int)
    suspend fun recalculateAccountBalance(accountId: Int)
    suspend fun recalculateAllAccountBalances()
    suspend fun deleteInvoiceItemsByInvoiceId(invoiceId: Int)
    /**
     * rollOver calls deleteEntryLinesByEntryId for each old entry before this. It skips this call
     * for CLOSE-<year>, so that header stays without lines.
     */
    suspend fun deleteJournalEntryById(entryId: Int)
    suspend fun deleteEntryLinesByEntryId(entryId: Int)
    suspend fun deleteInvoiceById(invoiceId: Int)
    suspend fun deleteInvoiceItemsByAccountId(accountId: Int)
    suspend fun deleteInvoicesByAccountId(accountId: Int)
    suspend fun deleteEntryLinesByAccountId(accountId: Int)
    suspend fun updateAccount(account: AccountEntity)
    suspend fun updateInvoice(invoice: InvoiceEntity)
    fun getAllInvoices(): Flow<List<InvoiceEntity>>
    fun getAllOrders(): Flow<List<InvoiceEntity>>
    fun getAllProducts(): Flow<List<ProductEntity>>
    fun searchProducts(query: String): Flow<List<ProductEntity>>
    /**
     * A one-time list read, unlike the streaming getAllProducts.
     */
    suspend fun getAllProductsDirect(): List<ProductEntity>
    /**
     * The nullable result leaves callers to handle a null product; the other single-row lookups
     * with a ? type work the same way.
     */
    suspend fun getProductById(productId: Int): ProductEntity?
    suspend fun getProductByBarcode(barcode: String): ProductEntity?
    suspend fun getProductByName(name: String): ProductEntity?
    suspend fun getItemsByInvoiceNumber(invoiceNumber: String): List<InvoiceItemEntity>
    fun getAllCurrencies(): Flow<List<CurrencyEntity>>
    suspend fun getAllActiveNonSystemAccounts(): List<AccountEntity>
    fun getDeletedAccounts(): Flow<List<AccountEntity>>
    /**
     * getAccountById returns the same type as a Flow of possibly null values instead.
     */
    suspend fun getAccountEntityDirect(accountId: Int): AccountEntity?
    fun getAccountById(accountId: Int): Flow<AccountEntity?>
    suspend fun getAccountByName(name: String): AccountEntity?
    suspend fun getAccountsWithOrphanInitialBalance(): List<AccountEntity>
    /**
     * Unlike the period totals, which are non-null Double, this stream may emit null.
     */
    fun getTotalBalanceForTypes(types: List<String>): Flow<Double?>
    suspend fun getBaseCurrency(): CurrencyEntity?
    suspend fun getCurrencyById(id: Int): CurrencyEntity?
    fun getTotalExpensesPeriod(startDate: Long, endDate: Long): Flow<Double>
    fun getTotalSalesPeriod(startDate: Long, endDate: Long): Flow<Double>
    fun getTotalCogsPeriod(startDate: Long, endDate: Long): Flow<Double>
    /**
     * The three Sync variants take the same date range as the Flow totals above but return one
     * value from a suspend call.
     */
    suspend fun getTotalSalesPeriodSync(startDate: Long, endDate: Long): Double
    suspend fun getTotalCogsPeriodSync(startDate: Long, endDate: Long): Double
    suspend fun getTotalExpensesPeriodSync(startDate: Long, endDate: Long): Double
    suspend fun getTotalOperationsCount(): Int
    /**
     * Returns a PagedQuerySource for loading in pages, while getAccountStatementList returns the
     * rows at once.
     */
    fun getAccountStatementPaged(accountId: Int): PagedQuerySource
    suspend fun getAccountStatementList(accountId: Int): List<StatementRow>
    fun getAccountsActivityMeta(): Flow<List<IdTimestampRow>>
    fun getAllAccounts(): Flow<List<AccountEntity>>
    /**
     * rollOver filters this result itself by entryDate <= closeDate, so the date cut lies with the
     * caller.
     */
    fun getAllJournalEntries(): Flow<List<JournalEntryEntity>>
    fun getCashBoxMovement(startDate: Long, endDate: Long): Flow<List<LedgerLineRow>>
    suspend fun getAccountPreviousDescriptions(accountId: Int): List<String>
    fun getDetailedJournalReport(startDate: Long, endDate: Long): Flow<List<EntryLineRow>>
    fun getTrialBalance(): Flow<List<AccountTotalsRow>>
    fun getTotalDiscountsPeriod(startDate: Long, endDate: Long): Flow<Double>
    fun getTotalGrossSalesPeriod(startDate: Long, endDate: Long): Flow<Double>
    fun getInvoiceDiscountsReport(startDate: Long, endDate: Long): Flow<List<LedgerEntryRow>>
    fun getInvoiceProfitsReport(startDate: Long, endDate: Long): Flow<List<MovementRow>>
    fun getCategoryMovementSummary(startDate: Long, endDate: Long): Flow<List<TypeTotalsRow>>
    suspend fun getJournalEntryById(entryId: Int): JournalEntryEntity?
    suspend fun getInvoiceById(invoiceId: Int): InvoiceEntity?
    suspend fun getInvoiceByNumber(invoiceNumber: String): InvoiceEntity?
    suspend fun getJournalEntryByDocumentNumber(docNo: String): JournalEntryEntity?
    suspend fun getJournalEntryByDocNumber(documentNumber: String): JournalEntryEntity?
    suspend fun getEntryLinesByEntryId(entryId: Int): List<EntryLineEntity>
    /**
     * Nullable, so callers deciding the next invoice number must handle null.
     */
    suspend fun getMaxInvoiceId(): Int?
    suspend fun getInvoiceItemsWithProductById(invoiceId: Int): List<InvoiceItemWithProduct>
    suspend fun getInvoiceItems(invoiceId: Int): List<InvoiceItemEntity>
    suspend fun getInvoiceItemsWithProductByNumber(invoiceNumber: String): List<InvoiceItemWithProduct>
    suspend fun getEntryIdsByAccountId(accountId: Int): List<Int>
    /**
     * Gives one balance per currency; rollOver likewise keeps currencies apart by grouping lines
     * on account and currency.
     */
    suspend fun getAccountBalancesPerCurrency(accountId: Int): List<AccountCurrencyBalance>
    suspend fun getAccountBalanceForCurrency(accountId: Int, currencyId: Int): Double
    suspend fun getBalancesSummaryByType(): List<TypeBalanceRow>
    suspend fun getCurrenciesCount(): Int
    fun getDashboardDebtsTotal(): Flow<Double>
    fun getDashboardSuppliersPayables(): Flow<Double>
    fun getDashboardCustomersDebt(): Flow<Double>
    fun getDashboardExpensesTotal(): Flow<Double>
    /**
     * getTotalInventoryValuation below gives the same kind of figure once, through a suspend call.
     */
    fun getDashboardInventoryValuation(): Flow<Double>
    /**
     * Both dashboard summaries may emit null, so observers must handle a missing summary.
     */
    fun getDashboardSuppliersSummary(): Flow<BalancesSummary?>
    fun getDashboardCustomersSummary(): Flow<CustomerBalancesSummary?>
    fun getDashboardEmployeesBalance(): Flow<Double>
    suspend fun getTotalInventoryValuation(): Double
}
