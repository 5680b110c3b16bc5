/*
 * Insertion-ordered map that can be frozen and that compares and hashes byte-array values by
 * content. Every mutator calls checkMutable first, so a frozen instance rejects changes with
 * UnsupportedOperationException. put and putAll reject null keys and values. copy is how a
 * writable duplicate is made.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayMap extends LinkedHashMap {
    /**
     * Shared read-only empty map; the static block clears mutable right after building it.
     */
    public static final ByteArrayMap EMPTY;
    public boolean mutable;

    static {
        ByteArrayMap byteArrayMap = new ByteArrayMap();
        EMPTY = byteArrayMap;
        byteArrayMap.mutable = false;
    }

    public ByteArrayMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays hash from their length, folding in each byte times 31: {1, 2} gives 2*31+1=63,
     * then 63*31+2=1955. A result of 0 becomes 1.
     */
    public static int keyHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = CodecUtil.UTF_8;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            return i == 0 ? 1 : i;
        } else if (!(obj instanceof MarkerInterfaceB)) {
            return obj.hashCode();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public final ByteArrayMap copy() {
        if (isEmpty()) {
            return new ByteArrayMap();
        }
        ByteArrayMap byteArrayMap = new ByteArrayMap(this);
        // Needed because the map-copying constructor leaves mutable at false.
        byteArrayMap.mutable = true;
        return byteArrayMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (map.containsKey(entry.getKey())) {
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Byte-array values match by content, in line with keyHash.
                if (value instanceof byte[] && obj2 instanceof byte[]) {
                    if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing per-entry XORs makes the hash independent of insertion order.
            i += keyHash(entry.getValue()) ^ keyHash(entry.getKey());
        }
        return i;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = CodecUtil.UTF_8;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is null-checked before super.putAll, so a null aborts the whole
        // insert with nothing added.
        for (Object obj : map.keySet()) {
            Charset charset = CodecUtil.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Leaves mutable at false, so the result is read-only until a caller such as copy sets it.
     */
    public ByteArrayMap(Map map) {
        super(map);
    }
}
