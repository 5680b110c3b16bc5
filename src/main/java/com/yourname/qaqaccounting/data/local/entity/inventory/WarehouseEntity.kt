package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * id 0 lets Room assign the key on insert; each new instance gets a fresh syncUuid.
 */
@Entity(tableName = "warehouses")
public final data class WarehouseEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val code: String,
    val name: String,
    val isMain: Boolean = false,
    val allowNegativeStock: Boolean = false,
    val isActive: Boolean = true
)
