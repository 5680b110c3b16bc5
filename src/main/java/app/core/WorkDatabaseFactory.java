package app.core;

/**
 * The shared factory FlatBufferTable makes on the first construction of any table, kept in
 * instance; FlatBufferTable's is kind 6. (CommonUtils2, still listed, calls the name's create for
 * WorkManager's database: another thing.)
 */
public final class WorkDatabaseFactory {
    public static WorkDatabaseFactory instance;
    public final int kind;

    public WorkDatabaseFactory(int kind) {
        this.kind = kind;
    }
}
