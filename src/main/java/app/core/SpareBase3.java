/*
 * An empty abstract class with no members, state or behavior.
 */
package app.core;

public abstract class SpareBase3 {}
