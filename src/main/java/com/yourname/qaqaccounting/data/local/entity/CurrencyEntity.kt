package com.yourname.qaqaccounting.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * كيان يمثل العملة.
 *
 * يتضمن الكود، الاسم، سعر الصرف الافتراضي، وما إذا كانت العملة هي العملة الأساسية.
 */
@Entity(tableName = "currencies")
data class CurrencyEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "currency_id")
    val currencyId: Int = 0,

    @ColumnInfo(name = "currency_code")
    val currencyCode: String,

    @ColumnInfo(name = "currency_name")
    val currencyName: String,

    @ColumnInfo(name = "default_exchange_rate")
    val defaultExchangeRate: Double,

    @ColumnInfo(name = "is_base_currency")
    val isBaseCurrency: Boolean = false
)
