package app.core

/** Thrown by AccountingRepository when a save would go past the trial's 400 operations without a licence. */
class OperationLimitException(message: String) : Exception(message)
