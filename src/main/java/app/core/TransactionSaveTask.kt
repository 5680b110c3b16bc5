/*
 * Picks how to run a save through the repository from the exact limiter action it was given. One
 * limiter runs at once, and another first waits until the source reports synced. Any other action
 * is cast to OpsLimiter, and its command flow feeds DispatchActionUseCase2 with the repository,
 * source and payload.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class TransactionSaveTask(
    private val action: TransactionsActivityLauncher.Action,
    private val repository: TransactionSaveRepository,
    private val source: SharedSink,
    private val payload: Any?
) {
    private suspend fun execute() {
        when {
            // Uses identity (===), so only that exact limiter instance matches.
            action === TransactionsActivityLauncher.trialOpsLimiter -> {
                repository.execute(source)
            }
            action === TransactionsActivityLauncher.serverOpsLimiter -> {
                // Suspends until syncState emits true; first then stops collecting that flow.
                source.syncState().first { synced -> synced }
                repository.execute(source)
            }
            else -> {
                val syncState = source.syncState()
                // Kind 0 starts at once; any other kind derives its commands from the sync state
                val commands = when ((action as OpsLimiter).kind) {
                    0 -> CommandFlow(2, LimiterCommand.START)
                    else -> CommandFlow(SyncCommandBlock(syncState))
                }
                // distinctUntilChanged drops repeated commands, and collectLatest cancels a
                // dispatch still running when a new command arrives.
                commands.distinctUntilChanged().collectLatest(
                    DispatchActionUseCase2(
                        repository = repository,
                        baseInput = source,
                        legsData = payload
                    )
                )
            }
        }
    }
}
