/*
 * Abstract subclass of AbstractSettings that adds no members of its own.
 */
package app.core;

public abstract class BaseSettings extends AbstractSettings {}
