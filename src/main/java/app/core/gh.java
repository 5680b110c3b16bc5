package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers: lI1lIl is the fixed-size list view of an array.
 */
public final class gh {
    private gh() {
    }

    public static List lI1lIl(Object[] elements) {
        return Arrays.asList(elements);
    }
}
