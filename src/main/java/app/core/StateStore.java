package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The store each ResourceHolder2 makes for itself when it is built; as a primitive set it keeps
 * its entries (lists keyed by prefix) and the primary entry, which PrimitiveSetWrapper reads.
 */
public final class StateStore {
    public final ConcurrentMap entries = new ConcurrentHashMap();
    public Object primary;
}
