/*
 * Cursor factory that binds arguments onto each compiled SQLite query before wrapping it in an
 * SQLiteCursor; type 0 takes them from a SupportSQLiteQuery, any other type from a QueryCallback's
 * listener.
 */
package app.core;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory
{
    public final int type;
    public final Object target;

    public QueryCursorFactory(int i, Object obj)
    {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query)
    {
        // How target is cast depends on type, so the constructor's type and object must match or
        // the cast fails with ClassCastException.
        switch (this.type)
        {
            case 0:
                SupportSQLiteQuery valueProvider2 = (SupportSQLiteQuery)target;
                NullChecks.checkNotNullParameter(valueProvider2, "$query");
                NullChecks.checkNotNull(query);
                // Binding happens before the cursor is built because the cursor runs this same
                // query object.
                valueProvider2.bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(driver, editTable, query);
            default:
                QueryCallback queryCallback = (QueryCallback)target;
                NullChecks.checkNotNullParameter(queryCallback, "");
                NullChecks.checkNotNull(query);
                FrameworkSQLiteProgram queryResult = new FrameworkSQLiteProgram(query);
                queryCallback.listener.bindTo(queryResult);
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
