/*
 * Runs a block while holding a mutex, so blocks sharing that mutex never overlap.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexLockRunner(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        mutex.withLock {
            // coroutineScope waits for any children the block launches, so the lock is held until
            // they finish or fail.
            coroutineScope(block)
        }
    }
}
