/*
 * An Error that carries both a message and its underlying cause.
 */
package app.core;

public final class ConfigurationError extends Error {
    public ConfigurationError(String str, Throwable th) {
        super(str, th);
    }
}
