package app.core;

import java.util.AbstractMap;

/**
 * A map CompositeMapIterator walks in its second mode; once made immutable, ensureMutable throws.
 */
public abstract class MapView extends AbstractMap {
    /** Changes made to MapViews, for whatever changes one to count; CompositeMapIterator reads it. */
    public static int modificationCount;
    public boolean mutable = true;

    /** Throws UnsupportedOperationException once the map is immutable. */
    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
