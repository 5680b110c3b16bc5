package app.core;

/**
 * The request a RequestHandler is asked about.
 */
public class RequestContext {
}
