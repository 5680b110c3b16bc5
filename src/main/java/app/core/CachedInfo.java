/*
 * Carries a type and a start/end ViewConfig pair, recycled through a shared pool holding at most
 * 20 instances.
 */
package app.core;

import androidx.core.util.Pools;

public final class CachedInfo {
    public static final Pools.SimplePool POOL = new Pools.SimplePool(20);
    public int type;
    public ViewConfig start;
    public ViewConfig end;

    // Reuses a pooled instance when one is available
    public static CachedInfo obtain() {
        CachedInfo cachedInfo = (CachedInfo) POOL.acquire();
        // Nothing is reset here, so a reused instance keeps its previous type, start and end until
        // the caller sets them.
        return cachedInfo == null ? new CachedInfo() : cachedInfo;
    }
}
