package com.yourname.qaqaccounting.data.local.entity.inventory

/**
 * Both cost fields default to 0.0, so a line built without them shows zero cost.
 */
data class GoodsIssueNoteLineEntity(
    val lineId: Int = 0,
    val ginId: Int,
    val itemId: Int,
    val unitId: Int,
    val batchId: Int? = null,
    val quantity: Double, // Количество списываемого материала
    val unitCostCalculated: Double = 0.0, // Рассчитанная системой себестоимость за ед.
    val totalCostCalculated: Double = 0.0 // Итоговая сумма списания
)
