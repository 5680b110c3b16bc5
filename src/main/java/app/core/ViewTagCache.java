/*
 * Singleton holding a shared WeakHashMap whose entries drop once their keys become unreachable.
 */
package app.core;

import java.util.WeakHashMap;

public final class ViewTagCache {
    public static final ViewTagCache INSTANCE = new ViewTagCache();
    public static final WeakHashMap viewTags = new WeakHashMap();
}
