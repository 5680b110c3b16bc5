package app.core;

import java.util.ArrayList;

/**
 * Option value that holds several values; merging appends to it instead of replacing it.
 */
public final class ValueGroup {
    public final ArrayList values = new ArrayList();

    public static ValueGroup create() {
        return new ValueGroup();
    }
}
