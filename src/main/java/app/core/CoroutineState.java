/*
 * Three states a suspendable call's outcome can be in: suspended, not yet decided, or resumed.
 */
package app.core;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
