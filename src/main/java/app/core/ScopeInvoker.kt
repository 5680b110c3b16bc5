/*
 * Wraps a suspending block so it can be run against a given scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ScopeInvoker(private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run(scope: CoroutineScope) {
        block(scope)
    }
}
