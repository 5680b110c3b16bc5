/*
 * Lookup contract keyed by Class: test whether a component exists, then fetch it.
 */
package app.core;

public interface ComponentRegistry2 {
    boolean hasComponent(Class cls);

    ComponentInstance getComponent(Class cls);
}
