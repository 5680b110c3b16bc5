/*
 * Marker interface with no methods; implementing types declare nothing through it.
 */
package app.core;

public interface Disposable {
}
