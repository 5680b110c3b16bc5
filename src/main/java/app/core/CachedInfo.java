package app.core;

public final class CachedInfo {
    public static final InstancePool POOL = new InstancePool(20, 1);
    public int type;
    public ViewConfig start;
    public ViewConfig end;

    // Reuses a pooled instance when one is available
    public static CachedInfo obtain() {
        // Nothing here clears type, start or end, so a reused instance keeps its old values until
        // the caller sets them.
        CachedInfo cachedInfo = (CachedInfo) POOL.acquire();
        return cachedInfo == null ? new CachedInfo() : cachedInfo;
    }
}
