/*
 * Saves a user whose status changed and refreshes the signed-in user if it is the same account. It
 * then shows a toast naming the selected user.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

suspend fun userStatusUpdater(
    activity: UsersManagementActivity,
    user: UserEntity,
    selectedUser: UserEntity,
    enabled: Boolean
) {
    // user is the record written. selectedUser only supplies the id to compare and the name to
    // show.
    activity.getUserDao().updateUser(user)

    // Keep the signed-in user in sync when their own account was changed
    val currentUser = AuthManager.currentUser.value
    if (currentUser != null && currentUser.userId == selectedUser.userId) {
        AuthManager.setCurrentUser(user)
    }

    // enabled only picks the message and is not applied to user here.
    if (enabled) {
        Toast.makeText(
            activity,
            "تم تفعيل حساب ${selectedUser.fullName} بنجاح ✅",
            Toast.LENGTH_SHORT
        ).show()
    } else {
        Toast.makeText(
            activity,
            "تم تعطيل حساب ${selectedUser.fullName} بنجاح 🚫",
            Toast.LENGTH_SHORT
        ).show()
    }
}
