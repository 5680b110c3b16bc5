/*
 * Logs in the given username through the auth manager's PIN login and reports the outcome by
 * toast: the user's name and role on success, or the error message on failure.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity

suspend fun UsersManagementActivity.verifyPin(username: String) {
        AuthManager.loginWithPin(userDao, username)
            .onSuccess { user ->
                Toast.makeText(this, "مرحباً بك: ${user.fullName} (${user.role}) 👋", Toast.LENGTH_LONG).show()
            }
            .onFailure { error ->
                Toast.makeText(this, "${error.message} ❌", Toast.LENGTH_SHORT).show()
            }
    }
