package app.core

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectMatchingControllers(listener: EventListener2, spec: androidx.work.impl.model.WorkSpec, target: WorkCallback) {
    // Only controllers constrained for this spec are tracked.
    val mappingFlows = listener.controllers.filter { controller -> controller.isConstrained(spec) }.map { controller ->
        controller.track()
    }
    // Emits the first result that is not DefaultSpec (a constraint not met), else DefaultSpec; repeated values are dropped.
    combineTransform(mappingFlows) { array -> defaultValueCollector(this, *array) }.distinctUntilChanged().collect(WorkSpecCollector(target, 0, spec))
}
