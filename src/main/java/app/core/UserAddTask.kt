package app.core

import android.widget.Toast

import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

internal suspend fun addUser(hostActivity: UsersManagementActivity, newUser: UserEntity, username: String) {
    try {
        hostActivity.userDao.insertUser(newUser)
        // Runs only after the insert returns without throwing, so a failed insert leaves the
        // multi-user setting unchanged.
        PinLockManager.setMultiUserEnabled(hostActivity, true)
        
        val statusMsg = if (newUser.isActive) {
            "مفعلاً وجاهزاً للدخول"
        } else {
            "معطلاً ومحظوراً من الدخول"
        }
        
        Toast.makeText(hostActivity, "تم إضافة المستخدم $username ($statusMsg) 👤", Toast.LENGTH_SHORT).show()
        
    } catch (e: Exception) {
        // Every exception from the block above gets this same username-taken message.
        Toast.makeText(hostActivity, "خطأ: اسم المستخدم مستخدم مسبقاً", Toast.LENGTH_LONG).show()
    }
}
