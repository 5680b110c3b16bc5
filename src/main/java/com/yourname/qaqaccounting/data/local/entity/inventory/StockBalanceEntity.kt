package com.yourname.qaqaccounting.data.local.entity.inventory

/**
 * lastUpdatedAt defaults at construction, so copy() keeps the old time unless it is set.
 */
data class StockBalanceEntity(
    val id: Int = 0,
    val itemId: Int,
    val warehouseId: Int,
    val batchId: Int? = null, // في حال عدم استخدام lot يعطى قيمة null ويجمع المجموع غير المقسم
    val quantityOnHand: Double = 0.0,
    val averageCost: Double = 0.0,
    val lastUpdatedAt: Long = System.currentTimeMillis()
)
