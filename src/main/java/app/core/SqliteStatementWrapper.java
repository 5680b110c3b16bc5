package app.core;

import android.database.sqlite.SQLiteStatement;

import app.core.gi2;
import app.core.k22;

public final class SqliteStatementWrapper extends k22 implements gi2 {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int Il1lII() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long c() {
        return this.statement.executeInsert();
    }
}
