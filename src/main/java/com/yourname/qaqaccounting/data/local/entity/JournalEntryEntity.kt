/*
 * Maps the journal_entries table, the parent row whose entryId the entry lines reference.
 */
package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "journal_entries")
data class JournalEntryEntity(
    @PrimaryKey(autoGenerate = true) val entryId: Int = 0,
    val entryDate: Long,
    val documentNumber: String,
    val description: String,
    val entryType: String
)
