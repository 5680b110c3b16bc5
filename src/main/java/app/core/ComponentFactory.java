/*
 * Single-method contract that builds another factory from a class and an Encoder.
 */
package app.core;

public interface ComponentFactory {
    ComponentFactory createBinding(Class cls, Encoder encoder);
}
