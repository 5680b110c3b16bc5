/*
 * Declares an abstract class in app.core with no members, state or behavior.
 */
package app.core;

abstract public class EmptyPlaceholder {
}
