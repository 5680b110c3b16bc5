package app.core;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Tags of a session, by name.
 */
public class TagMap {
    public static final TagMap EMPTY = new TagMap(new ArrayMap());
    public final Map map;

    public TagMap(Map map) {
        this.map = map;
    }
}
