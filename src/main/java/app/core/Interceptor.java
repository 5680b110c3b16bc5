package app.core;

/**
 * An interceptor, as handed to InterceptorBase; it asks for no method.
 */
public interface Interceptor {
}
