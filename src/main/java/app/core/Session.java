package app.core;

/**
 * The session a ResultHolder belongs to.
 */
public class Session {
}
