package app.core;

/**
 * Base of ComponentFactory2: it keeps the interceptor it is built with.
 */
public class InterceptorBase {
    public final Interceptor interceptor;

    public InterceptorBase(Interceptor interceptor) {
        this.interceptor = interceptor;
    }
}
