/*
 * Room maps this class to the users table, which holds one row per account: its login names, a PIN
 * hash, a role, legacy boolean flags and an optional JSON string of permissions. getPermissions
 * reads these fields into a UserPermissions value made of nine PermissionGroup sections. It uses
 * the JSON when the string is present. When the string is blank, it falls back to the role, the
 * username and the legacy flags.
 */
package com.yourname.qaqaccounting.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.core.PermissionGroup
import app.core.UserPermissions
import org.json.JSONObject

/**
 * With userId defaulting to 0 and autoGenerate on, Room assigns the key on insert, and createdAt
 * is fixed when the object is built.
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
     * There are three paths. Non-blank JSON is parsed section by section, a parse failure gives
     * either the admin defaults or no permissions, and blank JSON gives either the admin defaults
     * or the legacy flags. A whitespace-only string counts as blank.
     */
    fun getPermissions(): UserPermissions {
        val effectiveJson = permissionsJson

        return if (effectiveJson.isNotBlank()) {
            try {
                // A section key that is absent gives null from optJSONObject, which is passed on
                // to fromJson as is.
                val root = JSONObject(effectiveJson)
                // Sections are passed by position in the order sales, purchases, customers,
                // suppliers, cashbox, expenses, inventory, reports, workshops, so this order must
                // match the UserPermissions constructor. A key spelled differently in the stored
                // JSON is read as absent.
                UserPermissions(
                    PermissionGroup.fromJson(root.optJSONObject("sales")),
                    PermissionGroup.fromJson(root.optJSONObject("purchases")),
                    PermissionGroup.fromJson(root.optJSONObject("customers")),
                    PermissionGroup.fromJson(root.optJSONObject("suppliers")),
                    PermissionGroup.fromJson(root.optJSONObject("cashbox")),
                    PermissionGroup.fromJson(root.optJSONObject("expenses")),
                    PermissionGroup.fromJson(root.optJSONObject("inventory")),
                    PermissionGroup.fromJson(root.optJSONObject("reports")),
                    PermissionGroup.fromJson(root.optJSONObject("workshops"))
                )
            } catch (e: Exception) {
                // Any exception while parsing, such as malformed JSON, yields createDefaultFlags()
                // for the admin account and no permissions for anyone else, instead of propagating.
                if (role == "مدير النظام" || username == "admin") {
                    UserPermissions.createDefaultFlags()
                } else {
                    // There are nine groups with every flag false, one for each section in the
                    // same positional order as the parsed case.
                    UserPermissions(
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false),
                        PermissionGroup(false, false, false, false)
                    )
                }
            }
        } else {
            // Legacy users without stored JSON: derive permissions from the old boolean flags
            if (role == "مدير النظام" || username == "admin") {
                // The role match and the username "admin" both get createDefaultFlags(), the same
                // result they get from unparseable JSON.
                UserPermissions.createDefaultFlags()
            } else {
                // Take canDeleteRecords = false and canViewReports = true. The eight non-report
                // sections get their first three flags true and delete false, while reports gets
                // only its first flag, taken from canViewReports.
                UserPermissions(
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords),
                    PermissionGroup(canViewReports, false, false, false),
                    PermissionGroup(true, true, true, canDelete = canDeleteRecords)
                )
            }
        }
    }
}
