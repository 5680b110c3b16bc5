/*
 * Records one quantity-and-cost movement of an item in a warehouse, tied to a voucher by id and
 * type.
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import java.util.UUID

/**
 * Each instance defaults syncUuid to a fresh random UUID and timestamp to creation time; totalCost
 * is stored as given, not computed from quantity and unitCost.
 */
data class StockMovementEntity(
    val id: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val voucherId: Int,
    val voucherType: String,
    val referenceType: String,
    val itemId: Int,
    val warehouseId: Int,
    val batchId: Int? = null,
    val unitId: Int,
    val quantity: Double,
    val unitCost: Double,
    val totalCost: Double,
    val movementType: String,
    val timestamp: Long = System.currentTimeMillis()
)
