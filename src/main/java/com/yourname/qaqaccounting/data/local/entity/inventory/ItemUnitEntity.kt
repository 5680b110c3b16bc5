package com.yourname.qaqaccounting.data.local.entity.inventory

/**
 * Quantity in this unit times conversionFactor gives base units, e.g. 3 cartons × 24 = 72 pieces.
 */
data class ItemUnitEntity(
    val id: Int = 0,
    val itemId: Int, // مرتبط بـ ItemEntity
    val unitId: Int, // مرتبط بـ UnitEntity
    val conversionFactor: Double = 1.0, // مثل: 1 كرتونة = 24 قطعة تُكتب 24
    val isBaseUnit: Boolean = false,    // الوحدة الأساسية (التي يحفظ الرصيد بها اعتيادياً)
    val barcodeForThisUnit: String? = null // قد يختلف باركود الشريط بين الحبة والكرتونة
)
