package app.core;

/**
 * What ComponentDiscovery reads the registrar names through: discoveryService is the discovery
 * service's class, whose manifest metadata lists them.
 */
public final class MetadataRegistrarNameRetriever {
    public final Object discoveryService;

    public MetadataRegistrarNameRetriever(Object discoveryService) {
        this.discoveryService = discoveryService;
    }
}
