package com.yourname.qaqaccounting.data.local.entity.inventory

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * جدول الدفعات - Batches
 * يُخزّن معلومات الدفعة (رقم الدفعة، الصنف، تواريخ الصلاحية)
 */
@Entity(
    tableName = "batches",
    indices = [
        Index(value = ["itemId"])
    ]
)
/**
 * Each new instance gets its own random syncUuid unless one is passed in. Null dates mean the
 * value was not recorded.
 */
data class BatchEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val itemId: Int,
    val batchNumber: String, // رقم الدفعة
    val expiryDate: Long? = null, // تاريخ الصلاحية
    val manufacturingDate: Long? = null // تاريخ الصنع
)
