/*
 * Declares an empty abstract class with no members or behavior, for subclassing.
 */
package app.core;

public abstract class AbstractTypeTag {}
