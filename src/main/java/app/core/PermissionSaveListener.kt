package app.core

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import com.yourname.qaqaccounting.data.local.entity.UserEntity

/**
 * Turns nine groups of four checkboxes into per-area permissions on the edited user, then hands
 * the user on and closes the dialog.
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

    override fun onClick(view: View) {
        // Group N maps to the Nth area and option M to the Mth positional argument of
        // PermissionGroup, so reordering either changes which permission a checkbox grants.
        val permissions = UserPermissions(
            vouchers = PermissionGroup(
                group1Option1.isChecked,
                group1Option2.isChecked,
                group1Option3.isChecked,
                group1Option4.isChecked
            ),
            customers = PermissionGroup(
                group2Option1.isChecked,
                group2Option2.isChecked,
                group2Option3.isChecked,
                group2Option4.isChecked
            ),
            suppliers = PermissionGroup(
                group3Option1.isChecked,
                group3Option2.isChecked,
                group3Option3.isChecked,
                group3Option4.isChecked
            ),
            inventory = PermissionGroup(
                group4Option1.isChecked,
                group4Option2.isChecked,
                group4Option3.isChecked,
                group4Option4.isChecked
            ),
            fixedAssets = PermissionGroup(
                group5Option1.isChecked,
                group5Option2.isChecked,
                group5Option3.isChecked,
                group5Option4.isChecked
            ),
            treasury = PermissionGroup(
                group6Option1.isChecked,
                group6Option2.isChecked,
                group6Option3.isChecked,
                group6Option4.isChecked
            ),
            reports = PermissionGroup(
                group7Option1.isChecked,
                group7Option2.isChecked,
                group7Option3.isChecked,
                group7Option4.isChecked
            ),
            sales = PermissionGroup(
                group8Option1.isChecked,
                group8Option2.isChecked,
                group8Option3.isChecked,
                group8Option4.isChecked
            ),
            purchases = PermissionGroup(
                group9Option1.isChecked,
                group9Option2.isChecked,
                group9Option3.isChecked,
                group9Option4.isChecked
            )
        )

        // The cast throws ClassCastException if the entity is not a UserEntity; copy keeps every
        // other field of the user.
        val baseEntity = userState.entity as UserEntity
        // The two flags are derived from single options: reports option 2 only, and option 1 of
        // sales or purchases. For example, sales unchecked with purchases checked still grants
        // true.
        val finalEntity = baseEntity.copy(
            canViewReports = permissions.reports.option2,
            canViewSuppliersOrPurchases = permissions.sales.option1 || permissions.purchases.option1,
            permissionsJson = permissions.toJson()
        )

        (userState.callback as (Any?) -> Any?).invoke(finalEntity)
        // Runs only after handle returns; if handle throws, the dialog stays open.
        dialog.dismiss()
    }
}
