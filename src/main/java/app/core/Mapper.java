/*
 * Single-method contract turning any object into a MappedValue.
 */
package app.core;

public interface Mapper {
    MappedValue transform(Object obj);
}
