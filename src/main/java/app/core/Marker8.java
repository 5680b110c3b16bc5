/*
 * Empty marker interface with no members or behavior of its own.
 */
package app.core;

public interface Marker8 {
}
