package app.core;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The query a QueryCursorFactory of kind 1 serves: each SQLiteQuery the factory is handed gets
 * this query's arguments bound before its cursor is built.
 */
public final class QueryCallback {
    public final SupportSQLiteQuery listener;

    public QueryCallback(SupportSQLiteQuery listener) {
        this.listener = listener;
    }
}
