/*
 * An abstract class with no members, so it only serves as a base type.
 */
package app.core;

public abstract class BaseHolder {
}
