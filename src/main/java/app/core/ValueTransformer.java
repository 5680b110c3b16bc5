/*
 * Declares a single-method contract mapping one untyped value to another.
 */
package app.core;

public interface ValueTransformer {
    Object apply(Object obj);
}
