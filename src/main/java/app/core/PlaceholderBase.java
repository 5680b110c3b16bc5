/*
 * Declares an empty abstract class with no members, for subclasses to extend.
 */
package app.core;

public abstract class PlaceholderBase {
}
