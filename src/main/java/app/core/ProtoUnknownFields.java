package app.core;

/**
 * The unknown fields a ProtoMessageLite read; EMPTY is the shared instance of a message with none.
 */
public final class ProtoUnknownFields {
    public static final ProtoUnknownFields EMPTY = new ProtoUnknownFields();
}
