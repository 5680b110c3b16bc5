package app.core;

/**
 * The connection the SQLiteOpenCallback lifecycle callbacks are called with.
 */
public class DatabaseConnection {
}
