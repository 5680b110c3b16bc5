package app.core;

/**
 * Something in a layout dependency graph that is told when a node it depends on changes.
 */
public interface ChainMeasurer {
    void update(ChainMeasurer source);
}
