package app.core

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import com.yourname.qaqaccounting.ui.security.AppLockActivity
import com.yourname.qaqaccounting.ui.security.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The biometric prompt's result on the lock screen (kind 1: it unlocks) and on the login screen
 * (kind 2: the signed-in user, or the admin when there is none, is loaded and routed on).
 */
class BiometricCallback(private val kind: Int, private val target: Any) : BiometricPrompt.AuthenticationCallback() {
    @Suppress("UNCHECKED_CAST")
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        when (kind) {
            1 -> (target as AppLockActivity).unlockAndOpenMain()
            else -> {
                val activity = target as LoginActivity
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val user = AuthManager.loadActiveAdmin(activity.userDao)
                    withContext(Dispatchers.Main, LoginSessionRestoreJob(activity, user.getOrElse { AppUtils.failure(it) }, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
