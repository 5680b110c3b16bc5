/*
 * Wraps an AccountingDao for the ledger. It posts and updates double-entry journal entries, saves
 * sales invoices together with their automatic entries, creates accounts with opening balances,
 * seeds default currencies and accounts, and exposes flows of currencies, accounts, products and
 * balance totals. Every DAO call goes through getAccountingDao, which resolves a DAO again on each
 * call. The counted write paths follow a fixed order: checkOperationLimit, then checkBalanced,
 * then one DAO transaction, then updateOperationCount, so a rejected or thrown write never reaches
 * the counter. Opening balances take a separate path that posts directly against account 6.
 */
package app.core

import android.content.Context
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.dao.AccountingDao
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implements LedgerRepository. The context is used to open the shared database, to read exchange
 * rates and to drive the operation counter.
 */
class AccountingRepository(
    private val dao: AccountingDao,
    val context: Context
) : LedgerRepository {

    /**
     * Both checks throw before anything is written. An empty list is rejected outright. Otherwise
     * the debit and credit columns are summed separately and compared through
     * LicenseHelper.isAmountEqual instead of plain equality. Example: lines (debit 100, credit 0)
     * and (debit 0, credit 100) give 100 against 100 and pass, while a single line with debit 100
     * gives 100 against 0 and throws UnbalancedEntryException.
     */
    private fun checkBalanced(entryLines: List<EntryLineEntity>) {
        if (entryLines.isEmpty()) {
            throw IllegalArgumentException("لا يمكن حفظ قيد محاسبي بدون سطور")
        }
        val totalDebit = entryLines.sumOf { it.debit }
        val totalCredit = entryLines.sumOf { it.credit }
        if (!LicenseHelper.isAmountEqual(totalDebit, totalCredit)) {
            throw UnbalancedEntryException(
                "القيد غير متوازن محاسبياً: مجموع المدين ($totalDebit) لا يساوي مجموع الدائن ($totalCredit)"
            )
        }
    }

    /**
     * The count is read before the new write, so the limit is tested against the operations
     * already stored. Throwing here aborts the caller before any validation or DAO write.
     */
    suspend fun checkOperationLimit() {
        val currentCount = getAccountingDao().getTotalOperationsCount()
        if (LicenseHelper.OperationCounter.isLimitReached(context, currentCount)) {
            throw OperationLimitException(
                "عذراً، لقد استنفدت الحد المجاني المسموح به (400 حركة). يرجى تفعيل البرنامج بكود التفعيل لمتابعة حفظ العمليات."
            )
        }
    }

    // Prefers the shared database instance and falls back to the injected DAO if it can't be opened
    fun getAccountingDao(): AccountingDao {
        // Only obtaining the DAO is guarded; exceptions from later queries on the returned DAO
        // still propagate to the caller.
        return try {
            AppDatabase.getDatabase(context).accountingDao()
        } catch (e: Throwable) {
            dao
        }
    }

    /**
     * Runs after the DAO write has returned, so the count it reads again already reflects the
     * saved operation before it is handed to the counter.
     */
    suspend fun updateOperationCount() {
        val currentCount = getAccountingDao().getTotalOperationsCount()
        LicenseHelper.OperationCounter.increment(context, currentCount)
    }

    /**
     * Recomputes every account's stored balance from its entry lines, so screens that open on the
     * journal read balances that match the posted entries.
     */
    suspend fun refresh() {
        getAccountingDao().recalculateAllAccountBalances()
    }

    suspend fun getAccountById(accountId: Int): AccountEntity? {
        return getAccountingDao().getAccountEntityDirect(accountId)
    }

    /**
     * The row is inserted with a zero balance, and any starting balance is then posted as a
     * journal entry, so the stored balance comes only from entry lines. Amounts within 0.0001 of
     * zero post nothing: 0.00005 creates no entry, while -250 posts a credit-side opening entry.
     * The generated row id is returned.
     */
    suspend fun createAccount(account: AccountEntity, openingNote: String = ""): Long {
        val originalBalance = account.currentBalance
        val zeroBalanceAccount = account.copy(currentBalance = 0.0)
        val id = getAccountingDao().insertAccount(zeroBalanceAccount)
        val accountId = id.toInt()

        if (kotlin.math.abs(originalBalance) > 0.0001) {
            postOpeningBalance(
                targetAccountId = accountId,
                accountName = account.accountName,
                currencyId = account.currencyId,
                amount = originalBalance,
                note = openingNote
            )
        }
        return accountId.toLong()
    }

    suspend fun postOpeningBalance(
        targetAccountId: Int,
        accountName: String,
        currencyId: Int,
        amount: Double,
        note: String
    ) {
        // The sign picks the side. A positive amount debits the target account and credits the
        // counterpart. A zero or negative amount falls into the else branch and does the reverse.
        val isPositive = amount > 0
        val absAmount = kotlin.math.abs(amount)
        val exchangeRate = AccountingStore.getExchangeRate(context, currencyId)
        // The amount in the account's currency is converted to base units. With a rate of 530, an
        // amount of 100 gives 53000 for both debit and credit, while foreignAmount stays 100.
        val baseAmount = absAmount * exchangeRate

        // The document number is built only from the target id, so repeated opening entries for
        // one account share a number. A non-blank note replaces the generated description.
        val journalEntry = JournalEntryEntity(
            entryDate = System.currentTimeMillis(),
            documentNumber = "رصيد-${targetAccountId}",
            description = if (note.isNotBlank()) note else if (isPositive) "رصيد افتتاحي سابق (عليه) - $accountName" else "رصيد افتتاحي سابق (له) - $accountName",
            entryType = if (isPositive) "سند رصيد سابق (عليه)" else "سند رصيد سابق (له)"
        )

        // The capital account (id 6) is the counterpart of every opening balance
        var incomeEntity = getAccountingDao().getAccountEntityDirect(6)
        // If account 6 is missing, it is inserted with the same fields seedDefaults uses and then
        // read again.
        if (incomeEntity == null) {
            getAccountingDao().insertAccount(
                AccountEntity(
                    accountId = 6,
                    accountName = "رأس المال",
                    accountType = "حقوق ملكية",
                    currencyId = 1,
                    isSystemAccount = true
                )
            )
            incomeEntity = getAccountingDao().getAccountEntityDirect(6)
        }
        // Account 1 becomes the counterpart only if that second read still returns null.
        val counterAccountId = incomeEntity?.accountId ?: 1

        // Both lines carry the same foreignAmount, rate and baseAmount, so the entry balances by
        // construction. Example: amount -100 at rate 140 credits the target account 14000 and
        // debits the counterpart 14000, with foreignAmount 100 on each line.
        val entryLines = if (isPositive) {
            listOf(
                EntryLineEntity(
                    accountId = targetAccountId,
                    currencyId = currencyId,
                    foreignAmount = absAmount,
                    exchangeRate = exchangeRate,
                    debit = baseAmount,
                    credit = 0.0,
                    lineDescription = if (note.isNotBlank()) note else "رصيد افتتاحي سابق (عليه)"
                ),
                EntryLineEntity(
                    accountId = counterAccountId,
                    currencyId = currencyId,
                    foreignAmount = absAmount,
                    exchangeRate = exchangeRate,
                    debit = 0.0,
                    credit = baseAmount,
                    lineDescription = if (note.isNotBlank()) "$note ($accountName)" else "رصيد افتتاحي سابق لحساب $accountName"
                )
            )
        } else {
            listOf(
                EntryLineEntity(
                    accountId = counterAccountId,
                    currencyId = currencyId,
                    foreignAmount = absAmount,
                    exchangeRate = exchangeRate,
                    debit = baseAmount,
                    credit = 0.0,
                    lineDescription = if (note.isNotBlank()) "$note ($accountName)" else "رصيد افتتاحي سابق لحساب $accountName"
                ),
                EntryLineEntity(
                    accountId = targetAccountId,
                    currencyId = currencyId,
                    foreignAmount = absAmount,
                    exchangeRate = exchangeRate,
                    debit = 0.0,
                    credit = baseAmount,
                    lineDescription = if (note.isNotBlank()) note else "رصيد افتتاحي سابق (له)"
                )
            )
        }
        // This path skips checkOperationLimit, checkBalanced and updateOperationCount. A failure
        // is printed and rethrown, so createAccount does not return the new id.
        try { getAccountingDao().processDoubleEntryTransaction(journalEntry, entryLines) } catch (e: Exception) { e.printStackTrace(); throw e }
    }

    /**
     * The checks run in this order, so an entry over the limit is rejected even if it is balanced.
     * The count is updated only after processDoubleEntryTransaction returns.
     */
    suspend fun postDoubleEntry(journalEntry: JournalEntryEntity, entryLines: List<EntryLineEntity>) {
        checkOperationLimit()
        checkBalanced(entryLines)

        getAccountingDao().processDoubleEntryTransaction(journalEntry, entryLines)
        updateOperationCount()
    }

    /**
     * Goes through the same limit and balance checks as a new entry, and a successful update is
     * also passed to updateOperationCount.
     */
    suspend fun updateDoubleEntry(journalId: Int, journalEntry: JournalEntryEntity, entryLines: List<EntryLineEntity>) {
        checkOperationLimit()
        checkBalanced(entryLines)

        getAccountingDao().updateDoubleEntryTransaction(journalId, journalEntry, entryLines)
        updateOperationCount()
    }

    /**
     * Only autoEntryLines are checked for balance; the invoice and its items are handed to the DAO
     * unchecked in the same single call.
     */
    suspend fun saveSalesInvoice(
        invoice: InvoiceEntity,
        items: List<InvoiceItemEntity>,
        autoJournalEntry: JournalEntryEntity,
        autoEntryLines: List<EntryLineEntity>
    ) {
        checkOperationLimit()
        checkBalanced(autoEntryLines)

        getAccountingDao().processSalesInvoiceWithAccounting(
            invoice = invoice,
            items = items,
            autoJournalEntry = autoJournalEntry,
            autoEntryLines = autoEntryLines
        )
        updateOperationCount()
    }

    /**
     * A getter, not a stored property, so every read calls getAccountingDao and returns a fresh
     * Flow.
     */
    val allCurrencies: Flow<List<CurrencyEntity>>
        get() = getAccountingDao().getAllCurrencies()

    val allAccounts: Flow<List<AccountEntity>>
        get() = getAccountingDao().getAllAccounts()

    /**
     * Currencies are inserted only when the table is empty, so rates already stored are never
     * overwritten. Currency 1 is the base with rate 1.0.
     */
    suspend fun seedDefaults() {
        if (getAccountingDao().getCurrenciesCount() == 0) {
            getAccountingDao().insertCurrencies(
                listOf(
                    CurrencyEntity(currencyId = 1, currencyCode = "YEM", currencyName = "ريال يمني", defaultExchangeRate = 1.0, isBaseCurrency = true),
                    CurrencyEntity(currencyId = 2, currencyCode = "SAR", currencyName = "ريال سعودي", defaultExchangeRate = 140.0, isBaseCurrency = false),
                    CurrencyEntity(currencyId = 3, currencyCode = "USD", currencyName = "دولار أمريكي", defaultExchangeRate = 530.0, isBaseCurrency = false),
                    CurrencyEntity(currencyId = 4, currencyCode = "EUR", currencyName = "يورو", defaultExchangeRate = 570.0, isBaseCurrency = false)
                )
            )
        }

        // These fixed ids are relied on elsewhere; postOpeningBalance expects the capital account
        // at id 6.
        val defaultAccounts = listOf(
            AccountEntity(
                accountId = 1,
                accountName = "الصندوق الرئيسي (ريال يمني)",
                accountType = "صندوق",
                currencyId = 1,
                isSystemAccount = true
            ),
            AccountEntity(
                accountId = 2,
                accountName = "صندوق الريال السعودي (SAR)",
                accountType = "صندوق",
                currencyId = 2,
                isSystemAccount = true
            ),
            AccountEntity(
                accountId = 3,
                accountName = "صندوق الدولار الأمريكي (USD)",
                accountType = "صندوق",
                currencyId = 3,
                isSystemAccount = true
            ),
            AccountEntity(
                accountId = 4,
                accountName = "صندوق اليورو (EUR)",
                accountType = "صندوق",
                currencyId = 4,
                isSystemAccount = true
            ),
            AccountEntity(
                accountId = 5,
                accountName = "إيرادات المبيعات العامة",
                accountType = "إيرادات",
                currencyId = 1,
                isSystemAccount = true
            ),
            AccountEntity(
                accountId = 6,
                accountName = "رأس المال",
                accountType = "حقوق ملكية",
                currencyId = 1,
                isSystemAccount = true
            ),
            AccountEntity(
                accountId = 7,
                accountName = "حساب المشتريات العامة",
                accountType = "مصروفات",
                currencyId = 1,
                isSystemAccount = true
            )
        )

        // An existing row keeps its name, type and currency. Only isSystemAccount is forced to
        // true, even when a user account occupies one of these ids.
        for (acc in defaultAccounts) {
            val existing = getAccountingDao().getAccountEntityDirect(acc.accountId)
            if (existing == null) {
                getAccountingDao().insertAccount(acc)
            } else if (!existing.isSystemAccount) {
                getAccountingDao().updateAccount(existing.copy(isSystemAccount = true))
            }
        }

        // Each account returned by getAccountsWithOrphanInitialBalance gets an opening entry built
        // from its currentBalance. Any failure is swallowed so seeding still completes, but the
        // first failure also skips every remaining account in the loop.
        try {
            val orphanAccounts = getAccountingDao().getAccountsWithOrphanInitialBalance()
            for (acc in orphanAccounts) {
                postOpeningBalance(
                    targetAccountId = acc.accountId,
                    accountName = acc.accountName,
                    currencyId = acc.currencyId,
                    amount = acc.currentBalance,
                    note = ""
                )
            }
        } catch (e: Throwable) {}
    }

    suspend fun getInvoiceByNumber(invoiceNumber: String): InvoiceEntity? {
        return getAccountingDao().getInvoiceByNumber(invoiceNumber)
    }

    /**
     * Returns the invoice's lines joined with their products, looked up by invoice number instead
     * of id.
     */
    suspend fun getInvoiceItemsByNumber(invoiceNumber: String): List<InvoiceItemWithProduct> {
        return getAccountingDao().getInvoiceItemsWithProductByNumber(invoiceNumber)
    }

    val allProducts: Flow<List<ProductEntity>>
        get() = getAccountingDao().getAllProducts()

    suspend fun getProductByName(name: String): ProductEntity? {
        return getAccountingDao().getProductByName(name)
    }

    // A missing sum is reported as a zero balance
    fun getBalanceForTypes(types: List<String>): Flow<Double> {
        // The null-to-zero mapping is applied to every emission of the DAO flow, so collectors
        // always receive a number.
        return getAccountingDao().getTotalBalanceForTypes(types).map { it ?: 0.0 }
    }
}
