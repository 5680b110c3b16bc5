/*
 * Shared static set backed by a WeakHashMap, so it holds its members only weakly.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    public static final Set weakSet = Collections.newSetFromMap(new WeakHashMap());
}
