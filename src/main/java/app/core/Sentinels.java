/*
 * Holds two shared coroutine Symbol markers named NULL and UNINITIALIZED.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public abstract class Sentinels {
    public static final Symbol NULL_SENTINEL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_SENTINEL = new Symbol("UNINITIALIZED");
}
