/*
 * An abstract class that declares no members, so subclasses gain nothing from it.
 */
package app.core;

public abstract class AbstractStub {
}
