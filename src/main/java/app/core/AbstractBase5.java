/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package app.core;

public abstract class AbstractBase5 {
}
