/*
 * Extends ThrowingBiConsumer without adding members, so implementers take on its contract
 * unchanged.
 */
package app.core;

public interface ExtendedMarker extends ThrowingBiConsumer {
}
