/*
 * Singleton BaseRepository subclass that adds no members; use INSTANCE.
 */
package app.core;

public final class NoneOption extends BaseRepository {

  public static final NoneOption INSTANCE = new NoneOption();
}
