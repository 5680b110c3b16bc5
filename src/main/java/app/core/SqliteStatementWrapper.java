/*
 * Adapts an Android SQLiteStatement to the ExecutableStatement interface, passing update/delete
 * and insert calls straight through. The parent wrapper receives the same statement for its shared
 * program operations.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

import app.core.ExecutableStatement;
import app.core.SqliteProgramWrapper;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements ExecutableStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows affected; executeInsert below returns the new row id, or -1
        // on failure.
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
