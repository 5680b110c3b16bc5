package app.core;

import java.util.Arrays;

/**
 * The fields a parsed message did not know, in the order they came: each tag with its value (Long for
 * varint and fixed64, Integer for fixed32, the bytes for length-delimited fields).
 */
public final class UnknownFieldSetLite {
    public int count;
    public int[] tags = new int[8];
    public Object[] objects = new Object[8];

    void add(int tag, Object value) {
        if (count == tags.length) {
            tags = Arrays.copyOf(tags, count * 2);
            objects = Arrays.copyOf(objects, count * 2);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }
}
