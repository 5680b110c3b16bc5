/*
 * Abstract class with no members; subclasses inherit only Object's behavior.
 */
package app.core;

public abstract class AbstractEmptyBase {}
