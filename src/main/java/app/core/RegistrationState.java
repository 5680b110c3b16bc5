/*
 * Five registration states, from a pending migration attempt to registered or error.
 */
package app.core;

public enum RegistrationState {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
