package app.core;

/**
 * One key of a KeyCollection: its key data, status, output prefix type and id.
 */
public interface KeyEntry {
    KeyData getKeyData();

    KeyStatus getStatus();

    PrefixType getPrefixType();

    int getKeyId();
}
