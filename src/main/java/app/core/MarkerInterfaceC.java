/*
 * Memberless interface, usable only as a type tag or bound.
 */
package app.core;

public interface MarkerInterfaceC {}
