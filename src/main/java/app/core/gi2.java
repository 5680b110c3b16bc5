package app.core;

/**
 * A compiled statement run for its effect: Il1lII() as an UPDATE or DELETE giving the number of
 * rows changed, c() as an INSERT giving the new row's id.
 */
public interface gi2 {
    int Il1lII();

    long c();
}
