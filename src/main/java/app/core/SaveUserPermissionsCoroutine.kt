/*
 * Saves the edited permissions, refreshes the signed-in user when they edited themselves, then
 * confirms with a toast.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

suspend fun UsersManagementActivity.saveUserPermissions(
    updatedUser: UserEntity,
    targetUser: UserEntity
) {
    userDao.updateUser(updatedUser)
    val currentUser = AuthManager.currentUser.value
    // Matching by userId keeps AuthManager's session copy in step with the saved record; edits to
    // other users leave it unchanged.
    if (currentUser?.userId == targetUser.userId) {
        AuthManager.setCurrentUser(updatedUser)
    }
    // The message shows targetUser's name, not updatedUser's.
    Toast.makeText(
        this,
        "تم حفظ الصلاحيات بنجاح للمستخدم: ${targetUser.fullName} ✅",
        Toast.LENGTH_SHORT
    ).show()
}
