/*
 * Static holders for a cached Method, a lookup-failure flag and a lock object.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Method cachedMethod;
    public static boolean lookupFailed;
    public static final Object lock = new Object();
}
