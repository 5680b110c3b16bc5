package app.core;

/**
 * Builder of VersionedKeyValue.
 */
public final class VersionedKeyValueBuilder extends ProxyNode {
    public VersionedKeyValueBuilder(VersionedKeyValue defaultInstance) {
        super(defaultInstance);
    }
}
