package app.core

import org.json.JSONObject

/**
 * One section's rights, in the order of the permissions dialog's checkboxes (Main, Add, Edit,
 * Delete) and of the JSON keys that MigrationHelpers.parsePermissions reads back.
 */
data class PermissionGroup(
    val canView: Boolean,
    val canAdd: Boolean,
    val canEdit: Boolean,
    val canDelete: Boolean
) {
    /** The object stored under the section's key in UserEntity.permissionsJson. */
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("enabled", canView)
        json.put("add", canAdd)
        json.put("edit", canEdit)
        json.put("delete", canDelete)
        return json
    }

    companion object {
        /** Reads a section's object back; a missing object or key means allowed. */
        @JvmStatic
        fun fromJson(permissions: JSONObject?): PermissionGroup {
            if (permissions == null) {
                return PermissionGroup(true, true, true, true)
            }
            return PermissionGroup(
                permissions.optBoolean("enabled", true),
                permissions.optBoolean("add", true),
                permissions.optBoolean("edit", true),
                permissions.optBoolean("delete", true)
            )
        }
    }
}
