package app.core;

import android.database.sqlite.SQLiteProgram;

/**
 * Holds a compiled SQLite program for the wrappers built on it.
 */
public class SqliteProgramWrapper {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
