package app.core

import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginActivity.userListLoadTask() {
    val activeUsersList = AuthManager.loadActiveAdmin(userDao)
    withContext(Dispatchers.Main) {
        // A failure is dropped here, as the job drops a Result.Failure without routing.
        activeUsersList.onSuccess { LoginSessionRestoreJob(this@userListLoadTask, it, null).invokeSuspend(Unit) }
    }
}
