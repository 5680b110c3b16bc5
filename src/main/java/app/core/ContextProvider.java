/*
 * Declares one accessor that returns a CloseableRegistry as the context.
 */
package app.core;

public interface ContextProvider {
    CloseableRegistry getContext();
}
