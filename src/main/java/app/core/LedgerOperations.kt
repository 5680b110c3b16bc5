package app.core

import com.yourname.qaqaccounting.data.local.dao.AccountingDao
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/*
 * The bodies of AccountingDao_Impl's transactions. Each runs inside the withTransaction that the
 * DAO opens, so all its writes commit together or not at all. Account balances are never added
 * to by hand: every account an entry touches is recalculated from its lines afterwards.
 */

/** The revenue account that takes the other side of the year-end closing entry. */
private const val SALES_REVENUE_ACCOUNT_ID = 5

private suspend fun recalculateBalances(dao: AccountingDao, accountIds: Collection<Int>) {
    for (accountId in accountIds) {
        dao.recalculateAccountBalance(accountId)
    }
}

/** Writes the entry, then its lines under the new entry id; returns that id. */
suspend fun postJournalEntry(dao: AccountingDao, entry: JournalEntryEntity, lines: List<EntryLineEntity>): Long {
    val entryId = dao.insertJournalEntry(entry).toInt()
    dao.insertEntryLines(lines.map { it.copy(lineId = 0, entryId = entryId) })
    recalculateBalances(dao, lines.mapTo(LinkedHashSet()) { it.accountId })
    return entryId.toLong()
}

/**
 * Replaces an entry's header and lines. The accounts of the old lines and of the new ones are
 * recalculated, so an account dropped from the entry loses its share too.
 */
suspend fun updateJournalEntry(dao: AccountingDao, entryId: Int, entry: JournalEntryEntity, lines: List<EntryLineEntity>) {
    val keys: MutableSet<Int> = LinkedHashSet()
    dao.getEntryLinesByEntryId(entryId).mapTo(keys) { it.accountId }
    dao.updateJournalEntry(entry.copy(entryId = entryId))
    dao.deleteEntryLinesByEntryId(entryId)
    dao.insertEntryLines(lines.map { it.copy(lineId = 0, entryId = entryId) })
    lines.mapTo(keys) { it.accountId }
    recalculateBalances(dao, keys)
}

/** Deletes an entry with its lines and recalculates the accounts it touched. */
suspend fun deleteJournalEntryCascade(dao: AccountingDao, entryId: Int) {
    val accountIds = dao.getEntryLinesByEntryId(entryId).mapTo(LinkedHashSet()) { it.accountId }
    dao.deleteEntryLinesByEntryId(entryId)
    dao.deleteJournalEntryById(entryId)
    recalculateBalances(dao, accountIds)
}

/**
 * Deletes an account with everything attached: every entry that has a line on it (with the other
 * lines of those entries), its invoices and their items, then the account row itself. The other
 * accounts of those entries are recalculated.
 */
suspend fun deleteAccountCascade(dao: AccountingDao, accountId: Int) {
    val otherAccounts = LinkedHashSet<Int>()
    for (entryId in dao.getEntryIdsByAccountId(accountId)) {
        dao.getEntryLinesByEntryId(entryId).mapTo(otherAccounts) { it.accountId }
        dao.deleteEntryLinesByEntryId(entryId)
        dao.deleteJournalEntryById(entryId)
    }
    dao.deleteInvoiceItemsByAccountId(accountId)
    dao.deleteInvoicesByAccountId(accountId)
    dao.deleteEntryLinesByAccountId(accountId)
    dao.hardDeleteAccount(accountId)
    otherAccounts.remove(accountId)
    recalculateBalances(dao, otherAccounts)
}

/** Deletes an order (an invoice row) with its items. */
suspend fun deleteInvoice(dao: AccountingDao, invoiceId: Int) {
    dao.deleteInvoiceItemsByInvoiceId(invoiceId)
    dao.deleteInvoiceById(invoiceId)
}

/**
 * Saves an invoice with its items, moves the products' stock and posts its journal entry; returns
 * the invoice id. Purchases and sales returns bring goods in, sales and purchase returns take them
 * out.
 */
suspend fun syncInvoice(
    dao: AccountingDao,
    invoice: InvoiceEntity,
    items: List<InvoiceItemEntity>,
    entry: JournalEntryEntity,
    lines: List<EntryLineEntity>
): Long {
    val invoiceId = dao.insertInvoice(invoice).toInt()
    dao.insertInvoiceItems(items.map { it.copy(itemId = 0, invoiceId = invoiceId) })
    val type = invoice.invoiceType
    val isPurchase = type.contains("مشتريات") || type.contains("شراء")
    val isReturn = type.contains("مردود") || type.contains("مرتجع")
    val direction = if (isPurchase != isReturn) 1.0 else -1.0
    for (item in items) {
        if (item.productId > 0) {
            dao.updateProductStock(item.productId, direction * item.quantity)
        }
    }
    postJournalEntry(dao, entry, lines)
    return invoiceId.toLong()
}

/**
 * Posts the closing entry of a year, document number "CLOSE-<year>" (the mark the year-end
 * screen looks for), moving the net result into the capital account: a profit is debited to the
 * revenue account and credited to capital, a loss the other way round. A year already closed is
 * left as it is.
 */
suspend fun closeFiscalYear(
    dao: AccountingDao,
    year: Int,
    closeDate: Long,
    netAmount: Double,
    currencyId: Int,
    capitalAccountId: Int
) {
    val documentNumber = "CLOSE-$year"
    if (dao.getJournalEntryByDocumentNumber(documentNumber) != null) return
    val rate = dao.getCurrencyById(currencyId)?.defaultExchangeRate ?: 1.0
    val amount = abs(netAmount)
    val isProfit = netAmount >= 0.0
    val entry = JournalEntryEntity(
        entryDate = closeDate,
        documentNumber = documentNumber,
        description = if (isProfit) "إقفال السنة المالية $year وترحيل صافي الربح إلى رأس المال"
        else "إقفال السنة المالية $year وترحيل صافي الخسارة إلى رأس المال",
        entryType = "قيد إقفال"
    )
    val debitAccount = if (isProfit) SALES_REVENUE_ACCOUNT_ID else capitalAccountId
    val creditAccount = if (isProfit) capitalAccountId else SALES_REVENUE_ACCOUNT_ID
    val lines = if (amount > 0.0001) listOf(
        EntryLineEntity(
            accountId = debitAccount, currencyId = currencyId, foreignAmount = amount, exchangeRate = rate,
            debit = amount * rate, credit = 0.0, lineDescription = entry.description
        ),
        EntryLineEntity(
            accountId = creditAccount, currencyId = currencyId, foreignAmount = amount, exchangeRate = rate,
            debit = 0.0, credit = amount * rate, lineDescription = entry.description
        )
    ) else emptyList()
    postJournalEntry(dao, entry, lines)
}

/**
 * A dashboard total held as state: [flow] is collected in [scope] for as long as the scope lives,
 * each value replacing the last; readers see [initial] until the first value arrives.
 */
fun <T> collectWithDispatcher(flow: Flow<T>, scope: CoroutineScope, initial: T): DelegatingFlow {
    val state = MutableStateFlow(initial)
    scope.launch { flow.collect { state.value = it } }
    return DelegatingFlow(state)
}

/**
 * Collects [flow] until it completes or the caller's scope is cancelled, handing each value to
 * [transform], a compiled suspend step (value, continuation). A newer value cancels the step still
 * running for the previous one.
 */
@JvmName("collectFlowWithTransform")
suspend fun <T> collectWithTransform(flow: Flow<T>, transform: Function2<T, Continuation<Unit>, Any?>) {
    flow.collectLatest { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            transform.invoke(value, continuation as Continuation<Unit>)
        }
    }
}

/** [collectWithTransform] called on the flow itself. */
suspend fun <T> Flow<T>.collectWithTransform(transform: Function2<T, Continuation<Unit>, Any?>) {
    collectWithTransform(this, transform)
}
