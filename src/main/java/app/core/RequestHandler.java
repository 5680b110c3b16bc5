/*
 * Abstract request handler: canHandle tests a request, handle produces its results.
 */
package app.core;

public abstract class RequestHandler {
    public abstract boolean canHandle(RequestContext request);

    public abstract ResultItem[] handle(RequestContext request);
}
