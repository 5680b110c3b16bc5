package app.core

import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Started when the login screen opens: makes sure the users table holds the default "admin"
 * account that the username field is prefilled with.
 */
class LoginCoroutine(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AuthManager.ensureAdminUser(activity.userDao)
    }
}
