/*
 * Declares an empty abstract class that can serve only as a base type.
 */
package app.core;

public abstract class AbstractEmptyHolder {
}
