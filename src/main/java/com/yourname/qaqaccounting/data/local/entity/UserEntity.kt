package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.core.CompatibilityDelegate
import app.core.MigrationHelper
import app.core.PermissionGroup
import app.core.UserPermissions
import org.json.JSONObject

/**
 * Room assigns userId on insert when it is left at 0; createdAt defaults to the moment the object
 * is built.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey(autoGenerate = true) val userId: Int = 0,
    val username: String,
    val fullName: String,
    val pinHash: String,

    val role: String,

    val canViewReports: Boolean = true,
    val canDeleteRecords: Boolean = false,
    val canManageSettings: Boolean = false,
    val canProcessTransfers: Boolean = true,
    val canManageUsers: Boolean = false,

    val permissionsJson: String = "",

    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Non-blank permissionsJson always takes precedence; the boolean flags are read only when it
     * is blank.
     */
    fun getPermissions(): UserPermissions {
        val effectiveJson = permissionsJson

        // Blank covers the default empty string and whitespace-only text, so both use the
        // flag-based branch.
        return if (effectiveJson.isNotBlank()) {
            try {
                // A section key that is absent gives null from optJSONObject, which is passed on
                // to parsePermissions as is.
                val root = JSONObject(effectiveJson)
                UserPermissions(
                    sales = MigrationHelper.parsePermissions(root.optJSONObject("sales")),
                    purchases = MigrationHelper.parsePermissions(root.optJSONObject("purchases")),
                    customers = MigrationHelper.parsePermissions(root.optJSONObject("customers")),
                    suppliers = MigrationHelper.parsePermissions(root.optJSONObject("suppliers")),
                    cashbox = MigrationHelper.parsePermissions(root.optJSONObject("cashbox")),
                    expenses = MigrationHelper.parsePermissions(root.optJSONObject("expenses")),
                    inventory = MigrationHelper.parsePermissions(root.optJSONObject("inventory")),
                    reports = MigrationHelper.parsePermissions(root.optJSONObject("reports")),
                    workshops = MigrationHelper.parsePermissions(root.optJSONObject("workshops"))
                )
            } catch (e: Exception) {
                // Any exception while parsing, such as malformed JSON, yields createDefaultFlags()
                // instead of propagating.
                CompatibilityDelegate.createDefaultFlags()
            }
        } else {
            // Legacy users without stored JSON: derive permissions from the old boolean flags
            if (role == "مدير النظام" || username == "admin") {
                // The role match and the username "admin" both get createDefaultFlags(), the same
                // result as unparseable JSON.
                CompatibilityDelegate.createDefaultFlags()
            } else {
                // Every module but reports takes its first three flags as true, with delete set by
                // canDeleteRecords; reports copies only canViewReports.
                UserPermissions(
                    sales = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    purchases = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    customers = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    suppliers = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    cashbox = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    expenses = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    inventory = PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    reports = PermissionGroup(canViewReports, false, false, false),
                    workshops = PermissionGroup(true, true, true, canDelete = canDeleteRecords)
                )
            }
        }
    }
}
