package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

// ===== 1. الأصناف الأساسية المتقدمة
@Entity(tableName = "products", indices = [Index(value = ["barcode"]), Index(value = ["productName"]), Index(value = ["code"])])
data class ProductEntity(
    @PrimaryKey(autoGenerate = true) val productId: Int = 0,
    val syncUuid: String = UUID.randomUUID().toString(),
    val code: String = "", // رمز الصنف البديل
    val barcode: String = "", // الباركود
    val productName: String,
    val category: String = "عام", // تصنيف الصنف
    val categoryId: Int = 0, // تصنيف الصنف
    val baseUnitId: Int = 1, // الوحدة الأساسية للمخزون
    val costingMethod: String = "AVERAGE", // طريقة التكلفة
    val trackBatches: Boolean = false,
    val trackExpiry: Boolean = false,
    val reorderPoint: Double = 5.0, // حد إعادة الطلب
    val reorderQuantity: Double = 10.0, // كمية إعادة الطلب
    val minStock: Double = 0.0, // الحد الأدنى
    val maxStock: Double = 1000.0, // الحد الأقصى
    val isActive: Boolean = true,
    val costPrice: Double = 0.0, // سعر التكلفة السريع
    val salePrice: Double = 0.0, // سعر البيع السريع
    val currentStock: Double = 0.0, // الرصيد الحالي
    val minStockAlert: Double = 5.0, // حد التنبيه
    val unit: String = "حبة", // الوحدة
    val expiryDate: String = "" // تاريخ الانتهاء
)
