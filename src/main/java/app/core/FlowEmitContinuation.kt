/*
 * Emits one value into the given collector, suspending as its emit does.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

suspend fun flowEmitContinuation(scope: FlowCollector<Any?>, value: Any?) = scope.run {
    emit(value)
}
