package app.core;

/**
 * An AES-EAX key, the key class TinkKeyTemplates registers a serializer for.
 */
public final class EaxKey {
}
