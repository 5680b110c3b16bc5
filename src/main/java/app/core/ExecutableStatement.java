package app.core;

/**
 * A compiled statement run for its effect: executeUpdateDelete() as an UPDATE or DELETE giving the number of
 * rows changed, executeInsert() as an INSERT giving the new row's id.
 */
public interface ExecutableStatement {
    int executeUpdateDelete();

    long executeInsert();
}
