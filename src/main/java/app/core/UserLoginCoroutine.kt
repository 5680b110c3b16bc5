package app.core

import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Signs in with the username and password as they were read when the login button was tapped. */
class UserLoginCoroutine(
    private val activity: LoginActivity,
    private val username: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginUser(username, password)
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun LoginActivity.loginUser(username: String, password: String) {
    val result = AuthManager.authenticate(userDao, username, password)
    // authenticate runs in the caller's context; only LoginResultTask runs on Dispatchers.Main.
    // LoginResultTask takes the result unwrapped: the user, or the failure.
    withContext(Dispatchers.Main, LoginResultTask(this@loginUser, result.getOrElse { AppUtils.failure(it) }, null) as suspend CoroutineScope.() -> Unit)
}
