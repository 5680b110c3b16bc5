/*
 * Kotlin function type that takes three arguments and returns one result.
 */
package app.core;

import kotlin.Function;

public interface TriFunction extends Function {
  Object invoke(Object obj, Object obj2, Object obj3);
}
