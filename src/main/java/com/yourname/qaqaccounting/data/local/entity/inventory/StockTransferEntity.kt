/*
 * Records one stock transfer from fromWarehouseId to toWarehouseId, with a status that defaults to
 * "draft".
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.PrimaryKey
import java.util.UUID

/**
 * If syncUuid and date are omitted, each instance gets a new random UUID and the current time in
 * epoch milliseconds.
 */
data class StockTransferEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val documentNumber: String,
    val fromWarehouseId: Int,
    val toWarehouseId: Int,
    val status: String = "draft",
    val date: Long = System.currentTimeMillis(),
    val ginId: Int? = null, // GIN document reference
    val grnId: Int? = null, // GRN document reference
    val notes: String = ""
)
