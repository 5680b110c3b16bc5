package app.core

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectMatchingControllers(listener: EventListener2, spec: androidx.work.impl.model.WorkSpec, target: WorkCallback) {
    // Only controllers constrained for this spec are tracked.
    val mappingFlows = listener.controllers.filter { controller -> controller.isConstrained(spec) }.map { controller ->
        controller.track()
    }
    // Emits true while any tracked controller reports true; repeated values are dropped.
    combine(mappingFlows) { array -> array.any { bool -> bool } }.distinctUntilChanged().collect(WorkSpecCollector(target, spec))
}
