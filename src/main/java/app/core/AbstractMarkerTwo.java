/*
 * Empty abstract class without members, usable only through a subclass.
 */
package app.core;

public abstract class AbstractMarkerTwo {}
