/*
 * Registers an FCM token with the server on the IO dispatcher, using the service's application
 * context.
 */
package app.core

import com.yourname.qaqaccounting.utils.QaqFirebaseMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerTokenLauncher(service: QaqFirebaseMessagingService, token: String) {
    val applicationContext = service.applicationContext
    withContext(Dispatchers.IO) {
        registerFcmToken(applicationContext, token)
    }
}
