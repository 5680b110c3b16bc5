package app.core;

/**
 * The parameters of an AES-EAX key, the class TinkKeyTemplates registers a serializer for.
 */
public final class EaxParameters extends BaseType {
}
