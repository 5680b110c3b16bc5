/*
 * Maps the invoice_items table, where each row is one product line of an invoice; deleting the
 * invoice deletes its items, while a product still referenced can't be deleted.
 */
package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "invoice_items",
    foreignKeys = [
        ForeignKey(entity = InvoiceEntity::class, parentColumns = ["invoiceId"], childColumns = ["invoiceId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ProductEntity::class, parentColumns = ["productId"], childColumns = ["productId"])
    ]
)
data class InvoiceItemEntity(
    @PrimaryKey(autoGenerate = true) val itemId: Int = 0,
    val invoiceId: Int = 0,
    val productId: Int,
    val quantity: Double = 1.0,
    val unitPrice: Double = 0.0,
    val totalPrice: Double = 0.0,
    val costPriceAtSale: Double = 0.0
)
