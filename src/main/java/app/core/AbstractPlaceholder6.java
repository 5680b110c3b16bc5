/*
 * Empty abstract base type; it declares no members for subclasses to inherit.
 */
package app.core;

public abstract class AbstractPlaceholder6 {}
