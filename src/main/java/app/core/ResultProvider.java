/*
 * Supplies a ResultHolder3 on demand through its single get method.
 */
package app.core;

public interface ResultProvider {
    ResultHolder3 get();
}
