package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Single-method callback that is handed the SupportSQLiteDatabase to act on.
 */
public interface ResultCallback5 {
    void dispatch(SupportSQLiteDatabase sqliteDb);
}
