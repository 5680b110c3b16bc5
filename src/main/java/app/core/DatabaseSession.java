package app.core;

/**
 * What SQLiteOpenCallback.createSession makes for a connection.
 */
public class DatabaseSession {
}
