/*
 * Picks the account an invoice should post to: a passed-in saved account, an existing account
 * found by name, or a new one created through the repository.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun InvoiceActivity.resolveDefaultAccount(account: AccountEntity?, name: String, type: String): AccountEntity {
        // An id of zero or less counts as not yet saved, so that entity is not reused.
        if (account != null && account.accountId > 0) return account
        if (name.isEmpty()) {
            // With no name, the fallback order is an account whose name has the cash label, then
            // id 1, then the first loaded account. An empty list falls through to creating one.
            val cashAcc = accounts.find { acc -> acc.accountName.contains("نقدي") } ?: accounts.find { acc -> acc.accountId == 1 } ?: accounts.firstOrNull()
            if (cashAcc != null) return cashAcc
            val repo = repository
            val newAccount = AccountEntity(accountName = "عميل نقدي", accountType = "عميل", currencyId = 1)
            val id = repo.createAccount(newAccount)
            return AccountEntity(accountId = id.toInt(), accountName = "عميل نقدي", accountType = "عميل", currencyId = 1)
        }
        val repo = repository
        repo.getAccountingDao().getAccountByName(name)?.let { return it }
        // A type containing the purchases label makes a supplier account; any other type makes a
        // customer account.
        val newAcc = AccountEntity(accountName = name, accountType = if (type.contains("مشتريات")) "مورد" else "عميل", currencyId = 1)
        val id = repo.createAccount(newAcc)
        return AccountEntity(accountId = id.toInt(), accountName = name, accountType = if (type.contains("مشتريات")) "مورد" else "عميل", currencyId = 1)
    }
