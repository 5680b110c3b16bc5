/*
 * Maps the entry_lines table, where each row is one line of a journal entry, carrying debit and
 * credit amounts plus a foreign amount and exchange rate.
 */
package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Lines cascade away with their journal entry, but accounts and currencies still referenced here
 * can't be deleted.
 */
@Entity(
    tableName = "entry_lines",
    foreignKeys = [
        ForeignKey(entity = JournalEntryEntity::class, parentColumns = ["entryId"], childColumns = ["entryId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = AccountEntity::class, parentColumns = ["account_id"], childColumns = ["accountId"]),
        ForeignKey(entity = CurrencyEntity::class, parentColumns = ["currency_id"], childColumns = ["currencyId"])
    ]
)
data class EntryLineEntity(
    @PrimaryKey(autoGenerate = true) val lineId: Int = 0,
    val entryId: Int = 0,
    val accountId: Int,
    val currencyId: Int = 1,
    val foreignAmount: Double = 0.0,
    val exchangeRate: Double = 1.0,
    val debit: Double = 0.0,
    val credit: Double = 0.0,
    val lineDescription: String? = null
)
