/*
 * Stores one item line of a stock transfer in the stock_transfer_line Room table, and transferId
 * ties the line to its transfer.
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stock_transfer_line")
data class StockTransferLineEntity(
    @PrimaryKey(autoGenerate = true) val lineId: Int = 0,
    val transferId: Int,
    val itemId: Int,
    val unitId: Int,
    val batchId: Int? = null,
    val quantity: Double
)
