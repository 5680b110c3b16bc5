package app.core;

import android.util.ArrayMap;

/**
 * TagMap that takes new tags after it is made.
 */
public final class MutableTagMap extends TagMap {

    public MutableTagMap(ArrayMap map) {
        super(map);
    }

    public static MutableTagMap create() {
        return new MutableTagMap(new ArrayMap());
    }
}
