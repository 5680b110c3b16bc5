package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.ol1;

/**
 * Holds SQL text with optional bind arguments. The same query text is also returned as the label.
 */
public final class SqlQuery implements ValueProvider2 {
    @NotNull
    public final String query;
    @Nullable
    public final Object[] args;

    public SqlQuery(@NotNull String query) {
        this(query, null);
    }

    public SqlQuery(@NotNull String query, @Nullable Object[] args) {
        ol1.lIl1Il(query, "query");
        this.query = query;
        this.args = args;
    }

    @Override
    @NotNull
    public final String getLabel() {
        return this.query;
    }

    @Override
    public final void handleResult(@NotNull SqlProgram program) {
        // Binds the arguments to the program in array order. A null args array is passed on
        // unchanged.
        MigrationHelpers.bindArgs(program, this.args);
    }
}
