/*
 * On a dialog click, copies the user with isActive set to the chosen flag. It then launches
 * userStatusUpdater in the activity's lifecycle scope, passing the updated copy, the original user
 * and the flag.
 */
package app.core

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity
import kotlinx.coroutines.launch

class UserDialogClickListener(
    private val user: UserEntity,
    private val active: Boolean,
    private val activity: UsersManagementActivity
) : android.content.DialogInterface.OnClickListener {
    /**
     * The button index is not checked, so every click reaching this listener applies the same
     * change.
     */
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        val updatedUser = user.copy(
            isActive = active
        )
        // lifecycleScope cancels the update if the activity is destroyed first.
        activity.lifecycleScope.launch {
            userStatusUpdater(activity, updatedUser, user, active)
        }
    }
}
