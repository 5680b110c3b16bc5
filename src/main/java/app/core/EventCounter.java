package app.core;

import java.util.Map;

/**
 * Base of the map-backed multimaps (DefaultMultimap): map holds each key's collection of values.
 */
public abstract class EventCounter {
    public final Map map;

    protected EventCounter(Map map) {
        this.map = map;
    }
}
