/*
 * Contract for a closeable SQLite database handle: transaction control, SQL execution with or
 * without bind arguments, compiled statements, several query forms that return a Cursor, inserts
 * and row updates, plus checks for read-only, open and in-transaction state.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.Closeable;

public interface SqliteDatabase extends Closeable
{
    void beginTransaction();
    
    void endTransaction();
    
    void execSql(final String sql, final Object[] bindArgs);
    
    void execSqlNoArgs(final String sql);
    
    SupportSQLiteStatement compileStatement(final String sql);
    
    Cursor query(final String sql);
    
    Cursor queryWithQuery(final SupportSQLiteQuery query);
    
    /**
     * The CancellationSignal lets a caller cancel the query while it is running.
     */
    Cursor queryWithSignal(final SupportSQLiteQuery query, final CancellationSignal signal);
    
    Cursor rawQuery(final String sql, final Object[] bindArgs);
    
    long insert(final String table, final int conflictAlgorithm, final ContentValues values);
    
    int updateRows(final ContentValues values, final Object[] args);
    
    boolean isReadOnly();
    
    boolean isOpen();
    
    void setTransactionSuccessful();
    
    boolean inTransaction();
    
    void yieldIfContended();
}
