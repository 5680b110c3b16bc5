/*
 * Final subclass of AbstractBase that adds no state or behaviour.
 */
package app.core;

public final class ConcreteBase extends AbstractBase {
}
