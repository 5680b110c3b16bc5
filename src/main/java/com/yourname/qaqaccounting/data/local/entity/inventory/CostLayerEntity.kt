/*
 * Room maps this class to the cost_layers table. Each row is a quantity of one item in one
 * warehouse at one unit cost, and it can link to a batch and a GRN line. originalQuantity is
 * stored beside remainingQuantity.
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "cost_layers",
    indices = [
        Index(value = ["itemId"]),
        Index(value = ["batchId"]),
        Index(value = ["grnLineId"])
    ]
)
data class CostLayerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val itemId: Int,
    val warehouseId: Int,
    val batchId: Int? = null,
    val grnLineId: Int? = null,
    val originalQuantity: Double,
    val remainingQuantity: Double,
    val unitCost: Double,
    val createdAt: Long = System.currentTimeMillis()
)
