/*
 * Combines Copyable with Cloneable and requires getSettings to return an ObservableValue.
 */
package app.core;

public interface Duplicable extends Copyable, Cloneable {

    ObservableValue getSettings();
}
