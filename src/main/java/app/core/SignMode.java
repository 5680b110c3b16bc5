/*
 * Three-value enum, DEFAULT, SIGNED and FIXED, with no fields or methods.
 */
package app.core;

public enum SignMode {

    DEFAULT,

    SIGNED,

    FIXED
}
