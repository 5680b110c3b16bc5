/*
 * Final implementation of MarkerInterface that declares no members of its own.
 */
package app.core;

public final class EmptyImpl implements MarkerInterface {
}
