/*
 * Checks once, at class load, whether code is running on a real Android runtime and not under
 * Robolectric, by looking up two classes by name. A failed lookup leaves a null class or false.
 */
package app.core;

public abstract class TestEnvironmentDetector {
    public static final Class libcoreMemoryClass;
    public static final boolean isRobolectric;

    static {
        Class robolectricClass = null;
        Class memoryClass = null;
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        libcoreMemoryClass = memoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused) {
        }
        isRobolectric = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        // True only when libcore.io.Memory was found and Robolectric was not.
        return (libcoreMemoryClass == null || isRobolectric) ? false : true;
    }
}
