/*
 * An abstract class with an empty body that adds no state or behaviour.
 */
package app.core;

public abstract class BaseSpec {
}
