/*
 * Empty interface declaring no methods; implementing it only adds the type.
 */
package app.core;

public interface ComponentMarker2 {}
