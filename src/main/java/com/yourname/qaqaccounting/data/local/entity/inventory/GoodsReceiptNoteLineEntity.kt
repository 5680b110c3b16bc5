/*
 * Holds one line of a goods receipt note: item, unit, quantity and unit cost, with batchId,
 * expiryDate and originalIssueLineId null when absent.
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

data class GoodsReceiptNoteLineEntity(
    val lineId: Int = 0,
    val grnId: Int,
    val itemId: Int,
    val unitId: Int,
    val batchId: Int? = null,
    val quantity: Double,
    val unitCost: Double,
    val expiryDate: Long? = null,
    val originalIssueLineId: Int? = null
)
