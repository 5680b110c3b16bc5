/*
 * An empty abstract class with no members, so subclasses inherit only what Object provides.
 */
package app.core;

public abstract class AbstractMarker2 {
}
