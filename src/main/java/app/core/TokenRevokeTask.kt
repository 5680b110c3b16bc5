/*
 * Calls registerFcmToken with the given context and token on the IO dispatcher, keeping that call
 * off the caller's thread.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRevokeTask(
    private val context: Context,
    private val token: String
) {
    private suspend fun execute() {
        withContext(Dispatchers.IO) {
            registerFcmToken(context, token)
        }
    }
}
