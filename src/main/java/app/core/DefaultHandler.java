/*
 * Declares a final BaseHandler subclass that adds no members of its own.
 */
package app.core;

public final class DefaultHandler extends BaseHandler {
}
