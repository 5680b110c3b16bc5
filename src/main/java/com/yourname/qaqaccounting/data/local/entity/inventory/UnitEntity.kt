package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "unit")
data class UnitEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String
)
