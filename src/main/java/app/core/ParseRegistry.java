package app.core;

/**
 * The extensions a parse may meet, handed along with the bytes. The messages parsed here declare
 * no extensions, so parsing passes it on without reading it.
 */
public final class ParseRegistry {
}
