package app.core;

/**
 * The data of one key; ProtoMapper reads the type URL it is serialized under.
 */
public interface KeyData {
    String getTypeUrl();
}
