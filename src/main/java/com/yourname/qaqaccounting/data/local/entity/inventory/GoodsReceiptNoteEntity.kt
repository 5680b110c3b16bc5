/*
 * Holds a goods receipt note header for one warehouse, with an optional supplier; unless given,
 * each gets a random sync UUID, the current time as its date, and draft status.
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import java.util.UUID

data class GoodsReceiptNoteEntity(
    val id: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val documentNumber: String,
    val warehouseId: Int,
    val supplierId: Int? = null,
    val referenceType: String,
    val date: Long = System.currentTimeMillis(),
    val status: String = "draft",
    val notes: String = ""
)
