package app.core

import kotlinx.coroutines.flow.FlowCollector

// Emits the first item that differs from DefaultSpec, or DefaultSpec if there is none.
internal suspend fun defaultValueCollector(collector: FlowCollector<Any?>, vararg items: AbstractResult?) {
    // A null item is not DefaultSpec, so it can be emitted.
    collector.emit(items.firstOrNull { it != DefaultSpec.INSTANCE } ?: DefaultSpec.INSTANCE)
}
