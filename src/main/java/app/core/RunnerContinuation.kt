/*
 * Executes host's flow with a collector built from a new FileRef, this scope, host and source.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runnerContinuation(host: FlowHost, source: FlowCollector<Any?>) {
    val result = FileRef()
    host.flow.execute(flowCollector(result, this, host, source))
}
