package app.core;

import android.database.sqlite.SQLiteProgram;

/**
 * Holds a compiled SQLite program for the wrappers built on it.
 */
public class k22 {
    public final SQLiteProgram program;

    public k22(SQLiteProgram program) {
        this.program = program;
    }
}
