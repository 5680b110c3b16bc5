package app.core;

/**
 * What ComponentDiscovery reads the registrar names through: k is the discovery service's class,
 * whose manifest metadata lists them. (ImageAnalysisDefaults, still listed, uses the name h10 for
 * an unrelated builder.)
 */
public final class h10 {
    public final Object k;

    public h10(Object k) {
        this.k = k;
    }
}
