package com.yourname.qaqaccounting.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * يمثل حساباً مالياً داخل النظام.
 *
 * هذا الكيان يحفظ كل البيانات التفصيلية عن الحساب،
 * بالإضافة إلى الرصيد الحالي وإعدادات التنبيه.
 */
@Entity(
    tableName = "accounts",
    indices = [Index(value = ["account_name"])]
)
/**
 * accountId 0 makes Room generate the key on insert. The account_name index is not unique, so
 * duplicate names are stored. currencyId defaults to 1 with no foreign key, so the currencies
 * table does not check it. createdAt is taken when the object is built, and copy() keeps the old
 * value.
 */
data class AccountEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "account_id")
    val accountId: Int = 0,

    @ColumnInfo(name = "account_name")
    val accountName: String,

    @ColumnInfo(name = "account_type")
    val accountType: String,

    @ColumnInfo(name = "phone")
    val phone: String = "",

    @ColumnInfo(name = "secondary_phone")
    val secondaryPhone: String = "",

    @ColumnInfo(name = "address")
    val address: String = "",

    @ColumnInfo(name = "tax_number")
    val taxNumber: String = "",

    @ColumnInfo(name = "national_id")
    val nationalId: String = "",

    @ColumnInfo(name = "notes")
    val notes: String = "",

    @ColumnInfo(name = "credit_limit")
    val creditLimit: Double = 0.0,

    @ColumnInfo(name = "is_deleted")
    val isDeleted: Boolean = false,

    /** عمود العملة الافتراضية */
    @ColumnInfo(name = "currency_id")
    val currencyId: Int = 1,

    /** عمود الرصيد الحالي */
    @ColumnInfo(name = "current_balance")
    val currentBalance: Double = 0.0,

    /** نوع الإشعار المفضل */
    @ColumnInfo(name = "preferred_notification_type")
    val preferredNotificationType: String = "WHATSAPP",

    /** تنسيق إشعار السند */
    @ColumnInfo(name = "voucher_notification_format")
    val voucherNotificationFormat: String = "IMAGE",

    /** هل هذا حساب خاص بالنظام؟ */
    @ColumnInfo(name = "is_system_account")
    val isSystemAccount: Boolean = false,

    @ColumnInfo(name = "created_at")
    val createdAt: Long = System.currentTimeMillis()
)
