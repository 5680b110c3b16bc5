/*
 * Inserts a new user, enables multi-user PIN mode and toasts whether the account is active or
 * disabled. Any failure becomes an error toast.
 */
package app.core

import android.database.sqlite.SQLiteConstraintException
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException

import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

internal suspend fun addUser(hostActivity: UsersManagementActivity, newUser: UserEntity, username: String) {
    try {
        hostActivity.userDao.insertUser(newUser)
        // Multi-user mode is switched on only after the insert succeeds.
        PinLockManager.setMultiUserEnabled(hostActivity, true)
        
        val statusMsg = if (newUser.isActive) {
            "مفعلاً وجاهزاً للدخول"
        } else {
            "معطلاً ومحظوراً من الدخول"
        }
        
        Toast.makeText(hostActivity, "تم إضافة المستخدم $username ($statusMsg) 👤", Toast.LENGTH_SHORT).show()
        
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the generic Exception catch below does not swallow
        // coroutine cancellation.
        throw e
    } catch (e: SQLiteConstraintException) {
        // A constraint failure on insert gets this username-taken message.
        Toast.makeText(hostActivity, "خطأ: اسم المستخدم مستخدم مسبقاً", Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        // Any other failure shows its raw exception message.
        Toast.makeText(hostActivity, "خطأ: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
