package app.core

import androidx.appcompat.app.AlertDialog

import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SERVICE: Handles password update operations
 */

/**
 * Updates user password and PIN
 *
 * @param password New password
 * @param activity LoginActivity context
 * @param user UserEntity
 * @param ctx Context for PIN setup
 * @param callback Callback to invoke after setup
 */
suspend fun updatePasswordTask(
    password: String,
    activity: LoginActivity,
    user: UserEntity,
    ctx: LoginActivity,
    callback: AlertDialog
) {
    // Only the password hash changes in the stored row; copy keeps every other user field as it
    // was.
    val hashedPassword = AuthManager.hashPin(password)
    val updatedUser = user.copy(
        pinHash = hashedPassword
    )
    activity.userDao.updateUser(updatedUser)
    // The PIN is set only after updateUser returns, so a failing database update never reaches it.
    PinLockManager.setPin(ctx, password)

    // pinSetupCoroutine runs on the main dispatcher, after both the row and the PIN are written.
    withContext(Dispatchers.Main) {
        PinSetupCoroutine(callback, ctx, activity, null).invokeSuspend(Unit)
    }
}
