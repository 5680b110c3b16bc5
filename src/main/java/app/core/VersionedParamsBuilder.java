package app.core;

/**
 * Builder of VersionedParams.
 */
public final class VersionedParamsBuilder extends ProxyNode {
    public VersionedParamsBuilder(VersionedParams defaultInstance) {
        super(defaultInstance);
    }
}
