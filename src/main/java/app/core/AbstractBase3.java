/*
 * Memberless abstract class; subclasses inherit only Object's behavior from it.
 */
package app.core;

public abstract class AbstractBase3 {}
