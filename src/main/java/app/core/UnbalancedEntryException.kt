package app.core

/** Thrown by AccountingRepository when an entry's debits and credits differ. */
class UnbalancedEntryException(message: String) : Exception(message)
