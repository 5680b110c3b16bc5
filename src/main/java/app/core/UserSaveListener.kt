/*
 * Handles a dialog button click in UsersManagementActivity, either saving edits to an existing
 * UserEntity or creating a new user. Each secondary constructor fixes mode and what userOrPin
 * holds, a UserEntity for editing or the PIN EditText for creating, and onClick casts it by mode.
 * Both paths read the role from the radio group and the five permission checkboxes, then launch
 * the database work on the activity's lifecycleScope.
 */
package app.core

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.materialswitch.MaterialSwitch
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity
import kotlinx.coroutines.launch
import java.util.Locale

// Mode 0 saves changes to an existing user, mode 1 creates a new user.
internal class UserSaveListener private constructor(
    val mode: Int,
    val nameInput: EditText,
    val usernameInput: EditText,
    val userOrPin: Any,
    val activity: UsersManagementActivity,
    val roleGroup: RadioGroup,
    val permissionOneBox: CheckBox,
    val permissionTwoBox: CheckBox,
    val permissionThreeBox: CheckBox,
    val permissionFourBox: CheckBox,
    val permissionFiveBox: CheckBox,
    val activeSwitch: MaterialSwitch?
) : DialogInterface.OnClickListener {
    /**
     * Create mode (1): the third argument is the PIN field, kept as userOrPin.
     */
    constructor(
        nameInput: EditText,
        usernameInput: EditText,
        pinInput: EditText,
        activity: UsersManagementActivity,
        roleGroup: RadioGroup,
        permissionOneBox: CheckBox,
        permissionTwoBox: CheckBox,
        permissionThreeBox: CheckBox,
        permissionFourBox: CheckBox,
        permissionFiveBox: CheckBox,
        activeSwitch: MaterialSwitch?
    ) : this(1, nameInput, usernameInput, pinInput, activity, roleGroup, permissionOneBox, permissionTwoBox, permissionThreeBox, permissionFourBox, permissionFiveBox, activeSwitch)

    /**
     * Edit mode (0): the user being edited goes into userOrPin; the UserEntity type and activity
     * coming last tell this overload apart from the other.
     */
    constructor(
        nameInput: EditText,
        usernameInput: EditText,
        userOrPin: UserEntity,
        roleGroup: RadioGroup,
        permissionOneBox: CheckBox,
        permissionTwoBox: CheckBox,
        permissionThreeBox: CheckBox,
        permissionFourBox: CheckBox,
        permissionFiveBox: CheckBox,
        activeSwitch: MaterialSwitch?,
        activity: UsersManagementActivity
    ) : this(0, nameInput, usernameInput, userOrPin, activity, roleGroup, permissionOneBox, permissionTwoBox, permissionThreeBox, permissionFourBox, permissionFiveBox, activeSwitch)
    /**
     * dialog and which are ignored; only mode decides the work.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                val user = userOrPin as UserEntity
                val fullName = nameInput.text.toString().trim()
                // In edit mode the text of usernameInput is read as the new PIN; the username
                // itself is kept from user in the copy below.
                val pin = MessageFormatter.textOf(usernameInput)
                // An empty PIN keeps the stored hash
                val pinHash = if (pin.length > 0) AuthManager.hashPin(pin) else user.pinHash
                val checkedId = roleGroup.checkedRadioButtonId
                // Any other checked id, including -1 when nothing is checked, maps to the last
                // role literal.
                val role = if (checkedId == R.id.rbRoleAdmin) "مدير النظام" else if (checkedId == R.id.rbRoleAccountant) "محاسب" else if (checkedId == R.id.rbRoleDelegate) "مندوب" else "كاشير / مبيعات"
                // Without a switch the stored active flag is kept.
                val isActive = if (activeSwitch != null) activeSwitch.isChecked else user.isActive
                // The positional copy keeps userId, username, permissionsJson and createdAt, and a
                // blank name keeps the old fullName; only the role, PIN hash, five checkbox flags
                // and active state change, so the JSON permissions are not rebuilt for a new role.
                val copy = user.copy(user.userId, user.username, if (fullName.length > 0) fullName else user.fullName, pinHash, role, permissionOneBox.isChecked, permissionTwoBox.isChecked, permissionThreeBox.isChecked, permissionFourBox.isChecked, permissionFiveBox.isChecked, user.permissionsJson, isActive, user.createdAt)
                // Both the new copy and the original user are passed; the launch is cancelled if
                // the activity's lifecycle is destroyed first.
                activity.lifecycleScope.launch { activity.updateUserTask(copy, user) }
            }
            else -> {
                val pinInput = userOrPin as EditText
                val fullName = nameInput.text.toString().trim()
                // Lowercased with Locale.ROOT so the result does not depend on the device
                // language; "Ali" and "ali" become the same username.
                val username = MessageFormatter.textOf(usernameInput).lowercase(Locale.ROOT)
                val pin = pinInput.text.toString().trim()
                // The PIN length is counted after trimming, so " 123 " fails and "1234" passes;
                // digits are not checked, and 1 is Toast.LENGTH_LONG. Nothing is saved when a
                // check fails.
                if (fullName.length == 0 || username.length == 0 || pin.length < 4) {
                    Toast.makeText(activity, "يرجى تعبئة كافة الحقول وكلمة سر/PIN من 4 أرقام على الأقل", 1).show()
                } else {
                    val checkedId = roleGroup.checkedRadioButtonId
                    val role = if (checkedId == R.id.rbRoleAdmin) "مدير النظام" else if (checkedId == R.id.rbRoleAccountant) "محاسب" else if (checkedId == R.id.rbRoleDelegate) "مندوب" else "كاشير / مبيعات"
                    // Initial permission set depends on the chosen role
                    val defaultFlags = if (role == "مدير النظام") UserPermissions.createDefaultFlags() else if (role == "محاسب") UserPermissions(PermissionGroup(true, true, true, false), PermissionGroup(true, true, true, false), PermissionGroup(true, true, true, false), PermissionGroup(true, true, true, false), PermissionGroup(true, true, true, false), PermissionGroup(true, true, true, false), PermissionGroup(true, true, true, false), PermissionGroup(true, true, false, false), PermissionGroup(true, true, true, false)) else UserPermissions(PermissionGroup(true, true, false, false), PermissionGroup(false, false, false, false), PermissionGroup(true, true, false, false), PermissionGroup(false, false, false, false), PermissionGroup(true, true, false, false), PermissionGroup(false, false, false, false), PermissionGroup(true, false, false, false), PermissionGroup(false, false, false, false), PermissionGroup(false, false, false, false))
                    // Only the hash goes into the entity; the raw pin is not stored.
                    val hashPin = AuthManager.hashPin(pin)
                    val firstPermission = permissionOneBox.isChecked
                    val secondPermission = permissionTwoBox.isChecked
                    val thirdPermission = permissionThreeBox.isChecked
                    val fourthPermission = permissionFourBox.isChecked
                    val fifthPermission = permissionFiveBox.isChecked
                    // The JSON holds the role's defaults, while the five checkboxes are saved as
                    // separate fields, so ticking boxes does not change the JSON.
                    val json = defaultFlags.toJson()
                    // New users are active unless a switch is shown and turned off.
                    val isActive = if (activeSwitch != null) activeSwitch.isChecked else true
                    val entity = UserEntity(0, username, fullName, hashPin, role, firstPermission, secondPermission, thirdPermission, fourthPermission, fifthPermission, json, isActive)
                    // fullName is passed to addUser alongside the entity.
                    activity.lifecycleScope.launch { addUser(activity, entity, fullName) }
                }
            }
        }
    }
}
