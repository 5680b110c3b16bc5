package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity

class UpdateAdminPasswordTask(
    private val activity: SecuritySettingsActivity,
    private val pin: String
) {
    suspend fun invoke() {
        // A missing admin user and any thrown exception both end silently, so the caller cannot
        // tell whether the PIN changed.
        try {
            val context = activity.applicationContext
            val database = AppDatabase.companion.getAppDatabase(context)
            val userDao = database.userDao()

            // جلب حساب الأدمن الحقيقي من قاعدة البيانات
            val adminUser = userDao.getUserByUsername("admin")
            adminUser?.let { user ->
                // تحديث الـ PIN Hash وحفظه
                val updatedUser = user.copy(pinHash = AuthManager.hashPin(pin))
                userDao.updateUser(updatedUser)
            }
        } catch (e: Exception) {
            // يبتلع الاستثناء إذا حدث خطأ أثناء التحديث
        }
    }

}
