package app.core;

/**
 * Single-method callback that is handed the SqliteDatabase to act on.
 */
public interface ResultCallback5 {
    void dispatch(SqliteDatabase sqliteDb);
}
