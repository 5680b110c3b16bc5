/*
 * Creates DelegateLastClassLoader instances, which search their own dex path before asking the
 * given parent loader.
 */
package app.core;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader create(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void warmUp() {
    }
}
