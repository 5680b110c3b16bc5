/*
 * Runs roomFlowTask inside a fresh coroutineScope, so this call suspends until every child
 * coroutine that task starts has finished or failed.
 */
package app.core

import androidx.room.RoomDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

internal suspend fun databaseCallable(
    scope: FlowCollector<Any?>,
    isMultipleQueries: Boolean,
    db: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<*>
) {
    coroutineScope {
        roomFlowTask(this, isMultipleQueries, db, scope, tableNames, callable)
    }
}
