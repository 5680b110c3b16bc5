/*
 * Marker interface that adds no members to KeyProvider.
 */
package app.core;

public interface Marker9 extends KeyProvider {
}
