package app.core;

import java.util.Map;

/**
 * Base of the map-backed multimaps (DefaultMultimap): map holds each key's collection of values,
 * totalSize the number of values in all of them.
 */
public abstract class EventCounter {
    public final Map map;
    public int totalSize;

    protected EventCounter(Map map) {
        this.map = map;
    }
}
