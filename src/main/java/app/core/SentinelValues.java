/*
 * Declares two Symbol constants, REMOVED_TASK and CLOSED_EMPTY. They are told apart by reference
 * identity.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public abstract class SentinelValues {
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");
}
