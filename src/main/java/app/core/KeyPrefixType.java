/*
 * Enum of three key prefix kinds with no extra state.
 */
package app.core;

public enum KeyPrefixType {
    DEFAULT,
    SIGNED,
    FIXED;

    KeyPrefixType() {
    }
}
