package app.core

/** The state of the accounts view model's save: CreateAccountBottomSheet follows it (AccountSaveCollector). */
sealed class SaveState

/** Nothing is being saved; the view model starts here and returns here after a save is shown. */
object Idle : SaveState()

/** A save is running. */
object Saving : SaveState()

/** The last save went through. */
object Saved : SaveState()

/** The last save failed with [message]. */
class SaveError(@JvmField val message: String) : SaveState()
