/*
 * Single-method contract turning a HasStatus value into a result object.
 */
package app.core;

public interface ResultTransformer3 {
    Object transform(HasStatus status);
}
