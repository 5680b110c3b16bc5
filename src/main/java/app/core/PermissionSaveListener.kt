/*
 * On a click, reads nine groups of four checkboxes into a permissions object and copies the user
 * being edited with the reports view flag and the permissions JSON replaced. It then passes the
 * copy to the edit state's callback and closes the dialog. The checkboxes are only read at click
 * time, so their state at that moment is what gets saved. The edit state supplies both the user to
 * copy and the callback that receives the copy.
 */
package app.core

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import com.yourname.qaqaccounting.data.local.entity.UserEntity

/**
 * Takes the checkboxes in group-then-option order, and the nth group's boxes fill the nth
 * PermissionGroup in onClick, so the argument order at construction decides which section each box
 * controls.
 */
class PermissionSaveListener(
    private val group1Option1: CheckBox,
    private val group1Option2: CheckBox,
    private val group1Option3: CheckBox,
    private val group1Option4: CheckBox,
    private val group2Option1: CheckBox,
    private val group2Option2: CheckBox,
    private val group2Option3: CheckBox,
    private val group2Option4: CheckBox,
    private val group3Option1: CheckBox,
    private val group3Option2: CheckBox,
    private val group3Option3: CheckBox,
    private val group3Option4: CheckBox,
    private val group4Option1: CheckBox,
    private val group4Option2: CheckBox,
    private val group4Option3: CheckBox,
    private val group4Option4: CheckBox,
    private val group5Option1: CheckBox,
    private val group5Option2: CheckBox,
    private val group5Option3: CheckBox,
    private val group5Option4: CheckBox,
    private val group6Option1: CheckBox,
    private val group6Option2: CheckBox,
    private val group6Option3: CheckBox,
    private val group6Option4: CheckBox,
    private val group7Option1: CheckBox,
    private val group7Option2: CheckBox,
    private val group7Option3: CheckBox,
    private val group7Option4: CheckBox,
    private val group8Option1: CheckBox,
    private val group8Option2: CheckBox,
    private val group8Option3: CheckBox,
    private val group8Option4: CheckBox,
    private val group9Option1: CheckBox,
    private val group9Option2: CheckBox,
    private val group9Option3: CheckBox,
    private val group9Option4: CheckBox,
    private val userState: UserEditState,
    private val dialog: Dialog
) : View.OnClickListener {

    // Builds the result from scratch on each click, so any repeated clicks before dismissal each
    // send the callback a fresh copy.
    override fun onClick(view: View) {
        // Each group's four booleans are taken in option order 1 to 4, so swapping boxes within a
        // group changes which flag each one controls.
        val permissions = UserPermissions(
            PermissionGroup( // sales
                group1Option1.isChecked,
                group1Option2.isChecked,
                group1Option3.isChecked,
                group1Option4.isChecked
            ),
            PermissionGroup( // purchases
                group2Option1.isChecked,
                group2Option2.isChecked,
                group2Option3.isChecked,
                group2Option4.isChecked
            ),
            PermissionGroup( // customers
                group3Option1.isChecked,
                group3Option2.isChecked,
                group3Option3.isChecked,
                group3Option4.isChecked
            ),
            PermissionGroup( // suppliers
                group4Option1.isChecked,
                group4Option2.isChecked,
                group4Option3.isChecked,
                group4Option4.isChecked
            ),
            PermissionGroup( // cashbox
                group5Option1.isChecked,
                group5Option2.isChecked,
                group5Option3.isChecked,
                group5Option4.isChecked
            ),
            PermissionGroup( // expenses
                group6Option1.isChecked,
                group6Option2.isChecked,
                group6Option3.isChecked,
                group6Option4.isChecked
            ),
            PermissionGroup( // inventory
                group7Option1.isChecked,
                group7Option2.isChecked,
                group7Option3.isChecked,
                group7Option4.isChecked
            ),
            PermissionGroup( // reports
                group8Option1.isChecked,
                group8Option2.isChecked,
                group8Option3.isChecked,
                group8Option4.isChecked
            ),
            PermissionGroup( // workshops
                group9Option1.isChecked,
                group9Option2.isChecked,
                group9Option3.isChecked,
                group9Option4.isChecked
            )
        )

        // The cast throws ClassCastException if the state holds anything but a UserEntity, and
        // copy keeps every other field of that user unchanged.
        val baseEntity = userState.user as UserEntity
        // The legacy reports flag follows the reports main box; the users table has no other
        // legacy flag that a section box decides.
        val finalEntity = baseEntity.copy(
            canViewReports = permissions.reports.canView,
            permissionsJson = permissions.toJson()
        )

        (userState.callback as (Any?) -> Any?).invoke(finalEntity)
        // Dismissal comes after the callback, so the dialog stays open if the callback throws.
        dialog.dismiss()
    }
}
