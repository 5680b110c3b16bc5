package app.core

import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.userListLoadTask() {
    val activeUsersList = AuthManager.loadActiveAdmin(userDao)
    withContext(Dispatchers.Main) {
        loginSessionRestoreJob(activeUsersList)
    }
}
