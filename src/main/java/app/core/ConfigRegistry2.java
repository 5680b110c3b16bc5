/*
 * A process-wide singleton that holds a Kotlin empty set as its values and an insertion-ordered
 * map as a cache, both assigned once at construction.
 */
package app.core;

import kotlin.collections.EmptySet;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ConfigRegistry2 {
    public final static ConfigRegistry2 instance = new ConfigRegistry2();

    public final Set values ;
    public final LinkedHashMap cache;

    public ConfigRegistry2() {
        // EmptySet.INSTANCE is Kotlin's shared immutable empty set, so values never holds
        // elements.
        this.values = EmptySet.INSTANCE;
        this.cache = new LinkedHashMap<>();
    }

}
