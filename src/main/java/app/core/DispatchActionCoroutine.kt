package app.core

internal suspend fun dispatchAction(
    type: ActionType,
    block: SuspendAction,
    collector: ActionCollector,
    value: Any?
) {
    when (type) {
        ActionType.RUN -> {
            block.collect(collector)
        }
        // COLLECT is deliberately ignored.
        ActionType.COLLECT -> {
            // No action for this type.
        }
        ActionType.VALUE -> {
            // The CLAIM marker means no value was given: reset instead of emitting.
            if (value === ClaimMarkers.CLAIM) {
                collector.finish()
            } else {
                collector.emit(value)
            }
        }
    }
}
