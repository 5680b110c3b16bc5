/*
 * Empty abstract base class, holding no members or logic at all.
 */
package app.core;

public abstract class ReservedBaseTwo {
}
