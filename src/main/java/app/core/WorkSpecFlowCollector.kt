package app.core

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectMatchingControllers(listener: EventListener2, spec: androidx.work.impl.model.WorkSpec, target: WorkCallback) {
    // Only controllers constrained for this spec are tracked.
    val mappingFlows = listener.controllers.filter { controller -> controller.isConstrained(spec) }.map { controller ->
        controller.track()
    }
    // Emits the first result that is not DefaultSpec (a constraint not met), else DefaultSpec; repeated values are dropped.
    combine(mappingFlows) { array -> array.firstOrNull { it != DefaultSpec.INSTANCE } ?: DefaultSpec.INSTANCE }.distinctUntilChanged().collect(WorkSpecCollector(target, 0, spec))
}
