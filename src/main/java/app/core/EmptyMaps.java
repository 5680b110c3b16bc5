package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's shared empty read-only map, under the two names the code reads it by.
 */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map INSTANCE = EMPTY;

    private EmptyMaps() {
    }
}
