package app.core

import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoginActivity.loginUser(username: String, password: String) {
    val result = AuthManager.authenticate(userDao, username, password)
    // authenticate runs in the caller's context; only LoginResultTask runs on Dispatchers.Main.
    withContext(Dispatchers.Main, LoginResultTask(this@loginUser, result))
}
