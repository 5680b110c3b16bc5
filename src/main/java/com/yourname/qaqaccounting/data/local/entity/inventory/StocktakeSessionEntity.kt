/*
 * Stores one warehouse stocktake in Room, with a status that starts at "in_progress".
 */
package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Unless they are given, each new instance gets a fresh random syncUuid and the current time in
 * epoch milliseconds as its date.
 */
@Entity(tableName = "stocktake_session")
data class StocktakeSessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val warehouseId: Int,
    val date: Long = System.currentTimeMillis(),
    val status: String = "in_progress",
    val notes: String = ""
)
