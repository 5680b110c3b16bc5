/*
 * Three outcomes of an authentication attempt: success, bad configuration, or error.
 */
package app.core;

public enum AuthStatus {
    OK,
    BAD_CONFIG,
    AUTH_ERROR;

    AuthStatus() {
    }
}
