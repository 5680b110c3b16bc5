package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.UserEntity
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

suspend fun UsersManagementActivity.updateUserTask(updatedUser: UserEntity, originalUser: UserEntity) {
    userDao.updateUser(updatedUser)

    // إذا كان الشخص الذي عدل بياناته هو المستخدم المسجل حالياً، نحدث ذاكرة الجلسة فوراً
    if (AuthManager.currentUser.value?.userId == originalUser.userId) {
        AuthManager.setCurrentUser(updatedUser)
    }

    Toast.makeText(this@updateUserTask, "تم تحديث بيانات المستخدم بنجاح ✅", Toast.LENGTH_SHORT).show()
}
