/*
 * Read-only Map base. Every mutator throws UnsupportedOperationException, and every query is built
 * on the abstract get, size and lazily created views. kind picks the view factories: 0 uses
 * createEntries, createKeys and createValues, and any other value uses the View variants. Each
 * view is built on first request and cached in a transient field. equals, hashCode and toString
 * all work from the entry set.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * Fixed at construction. 0 selects the plain factories and any other value selects the View
     * factories, the same in every method.
     */
    public final int kind;
    /**
     * The transient caches stay null until first use and are not serialized, so a deserialized map
     * rebuilds them on demand.
     */
    public transient AbstractCollection entrySetCache;
    public transient AbstractCollection keySetCache;
    public transient AbstractCollection valuesCache;

    public ImmutableMap(int kind) {
        this.kind = kind;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                // A key counts as present only when get returns non-null for it.
                return get(obj) != null;
            default:
                return get(obj) != null;
        }
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                // This cache is shared with values(), so whichever method runs first creates the
                // collection and both reuse it.
                ImmutableListBase values = (ImmutableListBase) this.valuesCache;
                if (values == null) {
                    values = createValues();
                    this.valuesCache = values;
                }
                return values.contains(obj);
            default:
                ImmutableListBase valuesView = (ImmutableListBase) this.valuesCache;
                if (valuesView == null) {
                    valuesView = createValuesView();
                    this.valuesCache = valuesView;
                }
                return valuesView.contains(obj);
        }
    }

    @Override // java.util.Map
    public final Set entrySet() {
        switch (this.kind) {
            case 0:
                AbstractImmutableSet entries = (AbstractImmutableSet) this.entrySetCache;
                if (entries == null) {
                    entries = createEntries();
                    this.entrySetCache = entries;
                }
                return entries;
            default:
                AbstractImmutableSet entriesView = (AbstractImmutableSet) this.entrySetCache;
                if (entriesView == null) {
                    entriesView = createEntriesView();
                    this.entrySetCache = entriesView;
                }
                return entriesView;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Map) {
                    // Compares entry sets, so this equals any Map with the same entries, whatever
                    // that Map's class.
                    return entrySet().equals(((Map) obj).entrySet());
                }
                return false;
            default:
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Map) {
                    return entrySet().equals(((Map) obj).entrySet());
                }
                return false;
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object obj3 = get(obj);
                // A null result from get is treated as absent and the default is returned.
                return obj3 == null ? obj2 : obj3;
            default:
                Object obj4 = get(obj);
                return obj4 == null ? obj2 : obj4;
        }
    }

    @Override // java.util.Map
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                AbstractImmutableSet entries = (AbstractImmutableSet) this.entrySetCache;
                if (entries == null) {
                    entries = createEntries();
                    this.entrySetCache = entries;
                }
                Iterator it = entries.iterator();
                // The hash is the sum of the entry hashes, so order does not matter: entries
                // hashing to 3 and 5 give 8 in either order. Sums past the int range wrap around.
                int hash = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    hash += next != null ? next.hashCode() : 0;
                }
                return hash;
            default:
                AbstractImmutableSet entriesView = (AbstractImmutableSet) this.entrySetCache;
                if (entriesView == null) {
                    entriesView = createEntriesView();
                    this.entrySetCache = entriesView;
                }
                Iterator it2 = entriesView.iterator();
                int hash2 = 0;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    hash2 += next2 != null ? next2.hashCode() : 0;
                }
                return hash2;
        }
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return size() == 0;
            default:
                return size() == 0;
        }
    }

    @Override // java.util.Map
    public final Set keySet() {
        switch (this.kind) {
            case 0:
                AbstractImmutableSet keys = (AbstractImmutableSet) this.keySetCache;
                if (keys == null) {
                    keys = createKeys();
                    this.keySetCache = keys;
                }
                return keys;
            default:
                AbstractImmutableSet keysView = (AbstractImmutableSet) this.keySetCache;
                if (keysView == null) {
                    keysView = createKeysView();
                    this.keySetCache = keysView;
                }
                return keysView;
        }
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final String toString() {
        int size;
        switch (this.kind) {
            case 0:
                size = size();
                // Guards against a broken size() before it is used to size the buffer.
                if (size < 0) {
                    throw new IllegalArgumentException(Preconditions2.concat("size cannot be negative but was: ", size));
                }
                // Reserves 8 chars per entry, computed as a long and capped at 2^30 so a huge size
                // cannot overflow; size 10 reserves 80.
                StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L)).append('{');
                boolean first = true;
                for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                    // The separator goes before every entry but the first, giving output like
                    // {a=1, b=2}; an empty map prints {}.
                    if (!first) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                    first = false;
                }
                return builder.append('}').toString();
            default:
                size = size();
                if (size < 0) {
                    throw new IllegalArgumentException(Preconditions2.concat("size cannot be negative but was: ", size));
                }
                StringBuilder builder2 = new StringBuilder((int) Math.min(size * 8L, 1073741824L)).append('{');
                boolean first2 = true;
                for (Map.Entry entry2 : (Set<Map.Entry>) entrySet()) {
                    if (!first2) {
                        builder2.append(", ");
                    }
                    builder2.append(entry2.getKey());
                    builder2.append('=');
                    builder2.append(entry2.getValue());
                    first2 = false;
                }
                return builder2.append('}').toString();
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        switch (this.kind) {
            case 0:
                ImmutableListBase values = (ImmutableListBase) this.valuesCache;
                if (values == null) {
                    values = createValues();
                    this.valuesCache = values;
                }
                return values;
            default:
                ImmutableListBase valuesView = (ImmutableListBase) this.valuesCache;
                if (valuesView == null) {
                    valuesView = createValuesView();
                    this.valuesCache = valuesView;
                }
                return valuesView;
        }
    }

    /**
     * These factories run when their cache is still null: the plain ones for kind 0, the View ones
     * otherwise. Callers cast their results to AbstractImmutableSet or ImmutableListBase.
     */
    public abstract ImmutableEntrySet createEntries();

    public abstract ImmutableEntrySet2 createEntriesView();

    public abstract MapKeySetView createKeys();

    public abstract MapKeySetView createKeysView();

    public abstract ImmutableListBase createValues();

    public abstract PackedImmutableList createValuesView();

    /**
     * Must return null for absent keys, since containsKey and getOrDefault both treat null as
     * missing.
     */
    @Override
    public abstract Object get(Object obj);
}
