/*
 * Supplies an object on demand through its single get method.
 */
package app.core;

public interface Provider2 {
    Object get();
}
