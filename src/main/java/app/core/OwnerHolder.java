/*
 * Holds a single shared Symbol constant labelled NO_OWNER and has no other members.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

public abstract class OwnerHolder {
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
