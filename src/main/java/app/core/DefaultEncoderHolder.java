/*
 * Shared singleton of a BaseRepository subclass that adds no members.
 */
package app.core;

public final class DefaultEncoderHolder extends BaseRepository {
    public static final DefaultEncoderHolder INSTANCE = new DefaultEncoderHolder();
}
