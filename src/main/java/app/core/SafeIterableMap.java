/*
 * Keeps key-value entries in insertion order as a doubly linked list of MapEntry nodes, with a
 * weak set of live iterators. putEntry appends only new keys, findNode scans the list, and
 * removeEntry tells every registered iterator about the removed node before unlinking it. Each
 * iterator() call, including those inside equals, hashCode and toString, registers its SubRange in
 * the WeakHashMap, which drops it once unreachable.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {

    /**
     * start and end are both null exactly when the map is empty.
     */
    public MapEntry start;

    public MapEntry end;

    public final WeakHashMap iterators = new WeakHashMap();

    public int size = 0;

    /**
     * Acts as put-if-absent: an existing key keeps its old value, which is returned, while a new
     * key is appended and null is returned; for example putEntry(a, 1) then putEntry(a, 2) returns
     * 1 and a still maps to 1.
     */
    public Object putEntry(Object obj, Object obj2) {
        MapEntry findNode = findNode(obj);
        if (findNode != null) {
            return findNode.value;
        }
        MapEntry entry = new MapEntry(obj, obj2);
        this.size++;
        MapEntry last = this.end;
        if (last == null) {
            this.start = entry;
            this.end = entry;
            return null;
        }
        last.next = entry;
        entry.previous = last;
        this.end = entry;
        return null;
    }

    public Object removeEntry(Object obj) {
        MapEntry findNode = findNode(obj);
        if (findNode == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Notification happens while the node still has its next and previous links, which are
        // cleared at the end of this method.
        if (!weakHashMap.isEmpty()) {
            for (BaseRange resultCallback8 : (Set<BaseRange>) weakHashMap.keySet()) {
                resultCallback8.onResult(findNode);
            }
        }
        MapEntry previous = findNode.previous;
        if (previous != null) {
            previous.next = findNode.next;
        } else {
            this.start = findNode.next;
        }
        MapEntry next = findNode.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.end = previous;
        }
        findNode.next = null;
        findNode.previous = null;
        return findNode.value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (this.size != safeIterableMap.size) {
            return false;
        }
        // Entries are compared pairwise in iteration order, so two maps with the same pairs
        // inserted in different orders are not equal.
        Iterator iterator = iterator();
        Iterator otherIterator = safeIterableMap.iterator();
        while (true) {
            z = false;
            if (iterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                Object next = otherIterator.next();
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    break;
                }
            } else {
                if (!iterator.hasNext() && !otherIterator.hasNext()) {
                    z = true;
                    break;
                }
                break;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // Summing entry hashes makes the result independent of order; int overflow simply
            // wraps.
            i += ((Map.Entry) iterator.next()).hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SubRange subRange = new SubRange(this.start, this.end, 0);
        this.iterators.put(subRange, Boolean.FALSE);
        return subRange;
    }

    public MapEntry findNode(Object obj) {
        MapEntry result;
        MapEntry current = this.start;
        while (true) {
            if (current != null) {
                // Linear scan from the head, so lookups cost time proportional to size.
                if (current.key.equals(obj)) {
                    result = current;
                    break;
                }
                current = current.next;
            } else {
                result = null;
                break;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
