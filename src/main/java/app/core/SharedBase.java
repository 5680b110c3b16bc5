/*
 * Abstract subclass of CollectionSizes that adds no members of its own.
 */
package app.core;

public abstract class SharedBase extends CollectionSizes {
}
