/*
 * Empty abstract class with no members; it contributes no fields or methods to subclasses.
 */
package app.core;

public abstract class BaseHolder2 {}
