/*
 * Class that implements CallbackMarkerA and declares no members.
 */
package app.core;

public final class EmptyAccumulator implements CallbackMarkerA {
}
