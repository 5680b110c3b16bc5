/*
 * Suspends until owner is destroyed, starting block each time the lifecycle reaches state and
 * cancelling it whenever it falls below.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the lifecycle-bound block on the immediate main dispatcher.
suspend fun CoroutineScope.repeatOnLifecycleCoroutine(
    owner: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    withContext(Dispatchers.Main.immediate) { owner.repeatOnLifecycle(state, block) }
}
