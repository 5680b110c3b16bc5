/*
 * Collects the owner into whatever downstream collector it is invoked with.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class SourceCollector(private val owner: ContextualFlowOperator) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        owner.collectTo(collector)
    }
}
