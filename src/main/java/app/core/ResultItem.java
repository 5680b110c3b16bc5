package app.core;

/**
 * One item of what a RequestHandler returns.
 */
public class ResultItem {
}
