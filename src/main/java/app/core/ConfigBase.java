/*
 * Declares an abstract subclass of AbstractConfig with no members of its own.
 */
package app.core;

public abstract class ConfigBase extends AbstractConfig {
}
