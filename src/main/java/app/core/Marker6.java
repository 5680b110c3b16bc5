/*
 * Annotation type that declares no elements.
 */
package app.core;

public @interface Marker6 {
}
