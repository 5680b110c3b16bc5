/*
 * Maps the invoices table, one row per invoice with its amounts and totals, linked by foreign key
 * to an account.
 */
package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "invoices",
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["account_id"], childColumns = ["accountId"])]
)
data class InvoiceEntity(
    @PrimaryKey(autoGenerate = true) val invoiceId: Int = 0,
    val invoiceNumber: String,
    val invoiceDate: Long = System.currentTimeMillis(),
    val invoiceType: String,
    val accountId: Int,
    val totalAmount: Double = 0.0,
    val discount: Double = 0.0,
    val netAmount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val notes: String? = null
)
