/*
 * An annotation type with no elements. With no @Retention it defaults to CLASS, so reflection does
 * not see it at runtime.
 */
package app.core;

public @interface Tagged {
}
