/*
 * Abstract subclass of ObservableModel that adds no members.
 */
package app.core;

public abstract class ObservableBase extends ObservableModel {}
