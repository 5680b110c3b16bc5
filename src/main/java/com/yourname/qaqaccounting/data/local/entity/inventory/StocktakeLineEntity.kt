/*
 * Stores one counted item line of a stocktake session in Room.
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The variance defaults to counted minus system quantity, so 8 counted against 10 gives -2, and
 * copy() with new counts keeps the old variance.
 */
@Entity(tableName = "stocktake_line")
data class StocktakeLineEntity(
    @PrimaryKey(autoGenerate = true) val lineId: Int = 0,
    val sessionId: Int,
    val itemId: Int,
    val batchId: Int? = null,
    val systemQuantity: Double,
    val countedQuantity: Double,
    val variance: Double = countedQuantity - systemQuantity,
    val unitCost: Double = 0.0
)
