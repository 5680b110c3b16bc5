/*
 * Declares an abstract class with no members, so it can only be used through a subclass.
 */
package app.core;

public abstract class EmptyBaseClass {
}
