/*
 * EventCounter subclass backed by a new HashMap, so key order is unspecified.
 */
package app.core;

import java.util.HashMap;

public final class DefaultMultimap extends EventCounter {
    public DefaultMultimap() {
        super(new HashMap());
    }
}
